// Stand-in for the sleep report server that SleepReportActivity posts to (POST /data/show; the
// app's "report_server" setting in save.xml names the server, by default http://203.0.113.10).
// It listens on loopback only and keeps the recorded nights per sleep-device address in
// stubs/host/standin/nights.csv (read from the working directory, the project root, at each
// request). For the form fields start and end (Unix seconds) and mac (the address without colons)
// it answers a JSON array with one report for each of that address's nights lying inside
// [start, end] (bed time >= start, waking <= end), in order of bed time, or [] when none does.
// Each report is computed from its night as SleepReportActivity.parseData reads it:
//   - sleep_data: the night's stage segments (status 1 deep, 2 light, 3 REM, 4 awake);
//   - deep, light, rem, awake: value = the stage's minutes, the sum of its segments;
//     percentage = value * 100 / (the four values added), rounded;
//   - go_to_bed_time: the bed time; time_start: start of the first segment (falling asleep);
//     time_end: end of the last one (waking);
//   - snore_count: the snore events (time, value = snores); breath and heart_beat: the samples;
//   - score = (deep + REM + 3/4 of light) * 100 / (the four values added), rounded: deep and REM
//     sleep count fully, light sleep three quarters, time awake nothing.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

public class ReportServer {
    private static final String NIGHTS = "stubs/host/standin/nights.csv";
    private static final String[] STAGES = {"deep", "light", "rem", "awake"}; // status 1 to 4
    private static HttpServer server;

    private static class Night {
        String mac;
        long bed;
        final List<long[]> stages = new ArrayList<>(); // status, start, end
        final List<long[]> snores = new ArrayList<>(); // time, snores
        String breath = "";
        String heart = "";
    }

    /** Starts the server on 127.0.0.1 (port 0: any free one), once; returns its base URL. */
    public static synchronized String start(int port) throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/data/show", ReportServer::show);
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static void show(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] field = pair.split("=", 2);
            if (field.length == 2) {
                form.put(field[0], URLDecoder.decode(field[1], StandardCharsets.UTF_8));
            }
        }
        int status = 200;
        StringJoiner reports = new StringJoiner(",", "[", "]");
        if (!"POST".equals(exchange.getRequestMethod())) {
            status = 405;
        } else if (!form.containsKey("start") || !form.containsKey("end") || !form.containsKey("mac")) {
            status = 400;
        } else {
            long start = Long.parseLong(form.get("start"));
            long end = Long.parseLong(form.get("end"));
            for (Night night : nights()) {
                long woke = night.stages.get(night.stages.size() - 1)[2];
                if (night.mac.equalsIgnoreCase(form.get("mac")) && night.bed >= start && woke <= end) {
                    reports.add(report(night));
                }
            }
        }
        byte[] body = status == 200 ? reports.toString().getBytes(StandardCharsets.UTF_8) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The nights of the data file, in its order (by bed time). */
    private static List<Night> nights() throws IOException {
        List<Night> nights = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(NIGHTS))) {
            String[] f = line.trim().split(",", 2);
            if (f[0].isEmpty() || f[0].startsWith("#")) {
                continue;
            }
            String[] v = f[1].split(",");
            if (f[0].equals("night")) {
                Night night = new Night();
                night.mac = v[0];
                night.bed = Long.parseLong(v[1]);
                nights.add(night);
                continue;
            }
            Night night = nights.get(nights.size() - 1);
            switch (f[0]) {
                case "stage":
                    night.stages.add(new long[]{Long.parseLong(v[0]), Long.parseLong(v[1]), Long.parseLong(v[2])});
                    break;
                case "snore":
                    night.snores.add(new long[]{Long.parseLong(v[0]), Long.parseLong(v[1])});
                    break;
                case "breath":
                    night.breath = f[1];
                    break;
                case "heart":
                    night.heart = f[1];
                    break;
                default:
                    throw new IOException("unknown line in " + NIGHTS + ": " + line);
            }
        }
        return nights;
    }

    private static String report(Night night) {
        long[] minutes = new long[STAGES.length];
        StringJoiner segments = new StringJoiner(",", "[", "]");
        for (long[] stage : night.stages) {
            segments.add(String.format("{\"status\":%d,\"start\":%d,\"end\":%d}", stage[0], stage[1], stage[2]));
            if (stage[0] >= 1 && stage[0] <= STAGES.length) {
                minutes[(int) stage[0] - 1] += (stage[2] - stage[1]) / 60;
            }
        }
        long total = minutes[0] + minutes[1] + minutes[2] + minutes[3];
        long score = Math.round((minutes[0] + minutes[2] + 0.75 * minutes[1]) * 100 / total);
        StringJoiner snores = new StringJoiner(",", "[", "]");
        for (long[] snore : night.snores) {
            snores.add(String.format("{\"time\":%d,\"value\":%d}", snore[0], snore[1]));
        }
        StringBuilder data = new StringBuilder("{\"score\":").append(score)
                .append(",\"go_to_bed_time\":").append(night.bed)
                .append(",\"time_start\":").append(night.stages.get(0)[1])
                .append(",\"time_end\":").append(night.stages.get(night.stages.size() - 1)[2])
                .append(",\"sleep_data\":").append(segments);
        for (int i = 0; i < STAGES.length; i++) {
            data.append(String.format(",\"%s\":{\"percentage\":%d,\"value\":%d}",
                    STAGES[i], Math.round(minutes[i] * 100.0 / total), minutes[i]));
        }
        data.append(",\"snore_count\":").append(snores)
                .append(",\"breath\":{\"num\":[").append(night.breath).append("]}")
                .append(",\"heart_beat\":{\"num\":[").append(night.heart).append("]}}");
        return "{\"report\":{\"data\":" + data + "}}";
    }
}
