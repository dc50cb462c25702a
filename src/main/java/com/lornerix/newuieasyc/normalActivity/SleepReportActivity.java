/*
 * Loads one night's sleep report for a fixed device from an HTTP server and draws it on screen.
 * initView builds the layout, binds the buttons, sets a query window around noon of today and
 * posts the first request; picking a date in the dialog moves the window and posts again. The
 * OkHttp callback runs off the main thread, so parseData only fills the activity's fields and
 * lists, then sends message 1 to a main-looper Handler that copies them into the views. Messages 2
 * and 3 show and hide the loading state, and message 4 writes the selected date into its labels.
 */
package com.lornerix.newuieasyc.normalActivity;

import android.app.DatePickerDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.lornerix.newuieasyc.R;
import com.lornerix.newuieasyc.base.BaseActivity;
import com.lornerix.newuieasyc.databinding.ActivitySleepReportBinding;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class SleepReportActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySleepReportBinding binding;
    private Calendar calendar;
    private int selectyear, selectmonth, selectday;
    /**
     * Must be 17 characters of six colon-separated pairs, because cutmaohao reads six fixed
     * two-character slices from it.
     */
    private String sleeplinemac = "00:00:5E:00:53:01";//睡眠设备mac地址
    /**
     * Both bounds are in seconds and are overwritten by dateinit before the first request is sent.
     */
    private long startmiles = 1625544000;//查询起始时间戳（秒）
    private long endmiles = 1625630400;//查询结束时间戳（秒）

    private String score;//得分
    private String wakeuptime;//醒来
    private String gotobedtime;//上床
    private String sleeptime;//入睡
    /**
     * Raw seconds string from the server, kept for the rect view, while sleeptime holds the same
     * moment formatted as HH:mm.
     */
    private String sleeptimemiles;//入睡时候的时间戳

    /**
     * counttime treats this sum as minutes when it splits it into hours and minutes.
     */
    private Long allcounttime;//总记录睡眠时间
    private String awakepercent;
    private String awaketime;
    private String deeppercent;
    private String deeptime;
    private String lightpercent;
    private String lighttime;
    private String rempercent;
    private String remtime;

    /**
     * Parallel to sleepstate: index i in both lists describes the same sleep_data segment, its
     * length in seconds and its status code.
     */
    private ArrayList<Long> secondtime = new ArrayList<>();//各睡眠状态持续时间
    private ArrayList<Integer> sleepstate = new ArrayList<>();//每段时间的睡眠状态

    private ArrayList<String> snoretimemiles = new ArrayList<>();//每次打鼾的时间戳
    private ArrayList<String> snoretime = new ArrayList<>();//每次打鼾的时间
    private ArrayList<String> snorevalue = new ArrayList<>();//每次打鼾的值
    private ArrayList<Integer> breatharray = new ArrayList<>();//呼吸的变化数组
    private int breathmin = 0;
    private int breathmax = 0;
    private ArrayList<Integer> heartratearray = new ArrayList<>();//心率的变化数组
    private int heartratemin = 0;
    private int heartratemax = 0;


    /**
     * Bound to the main looper so the OkHttp callback threads can hand view updates to the UI
     * thread by message code.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://接口返回数据正确
                    // Case 1 runs only after parseData has set every field it reads here, so the
                    // string values are ready to parse as numbers.
                    binding.snoreText.setText(score);
                    binding.sleeptimeText.setText(getString(R.string.sleepreport_sleeptimetext) + sleeptime);
                    binding.gotobedtimeText.setText(getString(R.string.sleepreport_gotobedtext) + gotobedtime);
                    binding.wakeuptimeText.setText(getString(R.string.sleepreport_wakeuptext) + wakeuptime);
                    binding.sleepstart.setText("    " + sleeptime);
                    binding.sleepend.setText(wakeuptime + "    ");
                    binding.rectview.setSecondtime(secondtime);
                    binding.rectview.setSleepstate(sleepstate);
                    binding.rectview.setSleeptimemiles(sleeptimemiles);
                    binding.rectview.setSnoretimemiles(snoretimemiles);
                    // Writes the total into the hour and minute labels from the four stage
                    // durations.
                    counttime();
                    binding.item1Percent.setText(awakepercent + "%");
                    binding.item1Value.setText(counttime2(Long.parseLong(awaketime)));
                    binding.item2Percent.setText(deeppercent + "%");
                    binding.item2Value.setText(counttime2(Long.parseLong(deeptime)));
                    binding.item3Percent.setText(rempercent + "%");
                    binding.item3Value.setText(counttime2(Long.parseLong(remtime)));
                    binding.item4Percent.setText(lightpercent + "%");
                    binding.item4Value.setText(counttime2(Long.parseLong(lighttime)));
                    binding.snoreValue.setText(getallsnorecount());
                    binding.breathValue.setText(breathmin + "~" + breathmax);
                    binding.heartValue.setText(heartratemin + "~" + heartratemax);
                    // The ring gets the four stage percentages in the order awake, deep, light,
                    // rem, then requestLayout makes it measure and draw again.
                    binding.circle.setAn1(Float.parseFloat(awakepercent));//清醒百分比
                    binding.circle.setAn2(Float.parseFloat(deeppercent));
                    binding.circle.setAn3(Float.parseFloat(lightpercent));
                    binding.circle.setAn4(Float.parseFloat(rempercent));
                    binding.circle.requestLayout();

                    break;
                case 2://页面进入加载状态
                    binding.progressbar.setVisibility(View.VISIBLE);
                    binding.toptext.setVisibility(View.INVISIBLE);
                    break;
                case 3://页面结束加载状态
                    binding.progressbar.setVisibility(View.INVISIBLE);
                    binding.toptext.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    binding.yearText.setText("" + selectyear);
                    // selectmonth is already 1-based, so it shows as written.
                    binding.monthText.setText("" + selectmonth);
                    binding.dayText.setText("" + selectday);
                    break;
            }
        }
    };

    @Override
    protected void initView() {
        // The binding has to exist before eventbind, and dateinit has to set startmiles and
        // endmiles before OkhttpPost puts them into the form.
        binding = ActivitySleepReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.state.item);
        eventbind();
        dateinit();
        OkhttpPost();
    }

    @Override
    protected String getClassName() {
        return "SleepReportActivity";
    }

    @Override
    public void onClick(View v) {
        Shake();
        if (v.equals(binding.btnDate)) {
            // The dialog opens on the date held in calendar, which the listener replaces on each
            // pick, so it reopens on the last chosen day.
            new DatePickerDialog(this,
                    0,
                    (datePicker, year, month, day) -> {
                        binding.progressbar.setVisibility(View.VISIBLE);
                        selectyear = year;
                        // DatePicker months start at 0; only the label gets +1, while calendar.set
                        // below takes the raw value.
                        selectmonth = month + 1;
                        selectday = day;
                        handler.sendEmptyMessage(4);
                        calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DATE, day);
                        // Anchoring at noon makes the window reach from noon of the day before to
                        // noon of the day after. For noon T the code gives start = T - 86400 and
                        // end = T + 86400, a 48-hour span.
                        calendar.set(Calendar.HOUR_OF_DAY, 12);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        long time = calendar.getTimeInMillis() / 1000;
                        endmiles = time;
                        startmiles = time - 24 * 3600;
                        endmiles = endmiles + 24 * 3600;
                        Log.d("msg", "select_start" + startmiles + ",end_start" + endmiles);
                        OkhttpPost();
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)).show();
        } else if (v.equals(binding.back)) {
            onBackPressed();
        }
    }

    //请求服务器睡眠数据
    private void OkhttpPost() {
        // Message 2 shows the progress bar until a callback sends message 3.
        handler.sendEmptyMessage(2);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS).build();
        // The server is sent the address with its colons removed.
        String mac = cutmaohao(sleeplinemac);
        RequestBody requestBody = new FormBody.Builder()
                .add("start", String.valueOf(startmiles))
                .add("end", String.valueOf(endmiles))
                .add("mac", mac)
                .build();
        Request request = new Request.Builder()
                .url(getString("report_server", "http://203.0.113.10") + "/data/show")
                .post(requestBody)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The error text is compared exactly with "timeout" and by substring with "Failed
                // to connect to"; any other failure only ends the loading state, with no tip.
                Message requestfailed = Message.obtain();
                requestfailed.what = 0;
                requestfailed.obj = String.valueOf(e.getMessage());
                Log.d("response: ", "" + requestfailed.obj.toString());
                handler.sendEmptyMessage(3);
                if (requestfailed.obj.toString().equals("timeout")) {
                    tip(binding.layoutAll, R.string.sleepreport_timeout);
                } else if (requestfailed.obj.toString().contains("Failed to connect to")) {
                    tip(binding.layoutAll, R.string.sleepreport_connectfail);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept in a string for both the log and
                // the parse.
                String recieveData = response.body().string();
                Log.d("recieveData", recieveData);
                handler.sendEmptyMessage(3);
                // An empty body, "[]" and "{}" each mean no report for the window and show the
                // same no-data tip; any other text goes to parseData.
                if (recieveData.equals("")) {
                    tip(binding.layoutAll, R.string.sleepreport_dataisnull);
                    Log.d("msg", "数据不够");
                } else if (recieveData.equals("[]")) {
                    tip(binding.layoutAll, R.string.sleepreport_dataisnull);
                    Log.d("msg", "状态没发生改变");
                } else if (recieveData.equals("{}")) {
                    tip(binding.layoutAll, R.string.sleepreport_dataisnull);
                } else {
                    parseData(recieveData);
                }
            }
        });
    }

    //eg: AA:AA:AA ——> AAAAAA
    public String cutmaohao(String maohao) {
        // Takes the pairs at i = 0, 3, 6, 9, 12 and 15, so "AA:BB:CC:DD:EE:FF" becomes
        // "AABBCCDDEEFF". An input shorter than 17 characters throws from substring.
        String nomaohao = "";
        for (int i = 0; i <= 17; i += 3)
            nomaohao = nomaohao + maohao.substring(i, i + 2);
        return nomaohao;
    }

    //接口返回数据解析
    public void parseData(String recieveData) {
        try {
            //清空上次查询的数据
            secondtime.clear();
            sleepstate.clear();
            snoretimemiles.clear();
            snoretime.clear();
            snorevalue.clear();
            breatharray.clear();
            heartratearray.clear();
            // Expects an array whose first element has a "report" value holding a "data" object;
            // each level is read with getString and parsed again.
            JSONArray jsonArray = new JSONArray(recieveData);
            JSONObject itemObject = jsonArray.getJSONObject(0);
            String report = itemObject.getString("report");
            JSONObject report1 = new JSONObject(report);
            String data = report1.getString("data");
            JSONObject Object = new JSONObject(data);
            score = Object.getString("score");
            wakeuptime = gettime(Object.getString("time_end"));
            gotobedtime = gettime(Object.getString("go_to_bed_time"));
            sleeptime = gettime(Object.getString("time_start"));
            sleeptimemiles = Object.getString("time_start");
            String sleep_data = Object.getString("sleep_data");
            JSONArray sleep_dataArray = new JSONArray(sleep_data);
            for (int i = 0; i < sleep_dataArray.length(); i++) {
                JSONObject sleep_dataItem = sleep_dataArray.getJSONObject(i);
                String status = sleep_dataItem.getString("status");
                // Segment length is end minus start, both in seconds.
                long time = getsecond(sleep_dataItem.getString("start"), sleep_dataItem.getString("end"));
                secondtime.add(time);
                sleepstate.add(Integer.valueOf(Integer.parseInt(status)));
                Log.d("data", "" + time);
            }
            String awake = Object.getString("awake");
            JSONObject awakeObject = new JSONObject(awake);
            awakepercent = awakeObject.getString("percentage");
            awaketime = awakeObject.getString("value");
            String deep = Object.getString("deep");
            JSONObject deepObject = new JSONObject(deep);
            deeppercent = deepObject.getString("percentage");
            deeptime = deepObject.getString("value");
            String light = Object.getString("light");
            JSONObject lightObject = new JSONObject(light);
            lightpercent = lightObject.getString("percentage");
            lighttime = lightObject.getString("value");
            String rem = Object.getString("rem");
            JSONObject remObject = new JSONObject(rem);
            rempercent = remObject.getString("percentage");
            remtime = remObject.getString("value");
            String snore_count = Object.getString("snore_count");
            JSONArray snore_countArray = new JSONArray(snore_count);
            // Each snore entry keeps its raw seconds for the chart, an HH:mm form, and its value
            // for the total count.
            for (int i = 0; i < snore_countArray.length(); i++) {
                JSONObject snore_countItem = snore_countArray.getJSONObject(i);
                String snoretime = snore_countItem.getString("time");
                snoretimemiles.add(snoretime);
                this.snoretime.add(gettime(snoretime));
                String value = snore_countItem.getString("value");
                snorevalue.add(value);
            }
            String breath = Object.getString("breath");
            JSONObject breathObject = new JSONObject(breath);
            JSONArray breathnumarray = breathObject.getJSONArray("num");
            for (int i = 0; i < breathnumarray.length(); i++) {
                breatharray.add(breathnumarray.getInt(i));
            }
            // Collections.min and max throw on an empty list, so a report with no breath or
            // heart-rate samples falls into the catch and shows the no-data tip.
            breathmin = Collections.min(breatharray);
            breathmax = Collections.max(breatharray);
            String heart_beat = Object.getString("heart_beat");
            JSONObject heartrateObject = new JSONObject(heart_beat);
            JSONArray heartratenumarray = heartrateObject.getJSONArray("num");
            for (int i = 0; i < heartratenumarray.length(); i++) {
                heartratearray.add(heartratenumarray.getInt(i));
            }
            heartratemin = Collections.min(heartratearray);
            heartratemax = Collections.max(heartratearray);
            // Sent only after every field has been parsed, so the views are never filled from a
            // half-parsed report.
            handler.sendEmptyMessage(1);
        } catch (Exception e) {
            e.printStackTrace();
            // Any parse failure shows the same no-data tip as an empty response, without message
            // 1.
            tip(binding.layoutAll, R.string.sleepreport_dataisnull);
        }
    }

    //时间戳变时分秒
    public String gettime(String miles) {
        // Appending "000" turns seconds into milliseconds, e.g. "1700000000" becomes
        // "1700000000000".
        miles = miles + "000";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
        String date = sdf.format(new Date(Long.parseLong(String.valueOf(miles))));
        // In that pattern the hour sits at characters 11–12 and the minute at 14–15, so the result
        // is HH:mm in the device time zone.
        return date.substring(11, 13) + ":" + date.substring(14, 16);
    }

    //获取时间戳距离
    public long getsecond(String start, String end) {
        // Negative if end comes before start.
        return (Long.parseLong(end)) - Long.parseLong(start);
    }

    //计算总的睡眠时长
    public void counttime() {
        // Example: 30 + 90 + 200 + 80 = 400, which shows as 6 hours and 40 minutes.
        allcounttime = Long.parseLong(awaketime) + Long.parseLong(deeptime) + Long.parseLong(lighttime) + Long.parseLong(remtime);
        long hour = allcounttime / 60;
        long minute = allcounttime % 60;
        binding.countHour.setText("" + hour);
        binding.countMinute.setText("" + minute);
    }

    //计算睡眠状态时长
    public String counttime2(long time) {
        // Example: 45 gives "45分", and 125 gives "2时5分".
        long hourtime = time / 60;
        long minutetime = time % 60;
        if (hourtime == 0) {
            return minutetime + "分";
        } else {
            return hourtime + "时" + minutetime + "分";
        }
    }

    //计算打鼾总次数
    public String getallsnorecount() {
        int allcount = 0;
        for (int i = 0; i < snorevalue.size(); i++) {
            // Adds up the value of each entry instead of counting entries, so values 3 and 5 give
            // "8".
            allcount = allcount + Integer.parseInt(snorevalue.get(i));
        }
        return String.valueOf(allcount);
    }

    //页面点击事件绑定
    public void eventbind() {
        binding.btnDate.setOnClickListener(this);
        binding.back.setOnClickListener(this);
    }

    //物理返回键监听
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    //日期选择器初始化
    public void dateinit() {
        // The same calendar later sets the date picker's starting day.
        calendar = Calendar.getInstance();
        selectyear = calendar.get(Calendar.YEAR);
        selectmonth = calendar.get(Calendar.MONTH) + 1;
        selectday = calendar.get(Calendar.DAY_OF_MONTH);
        handler.sendEmptyMessage(4);

        // Same noon anchor and 48-hour window as the date-picker listener.
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        long time = calendar.getTimeInMillis() / 1000;
        endmiles = time;
        startmiles = time - 24 * 3600;
        endmiles = endmiles + 24 * 3600;
        Log.d("msg", "now_start" + startmiles + ",end_start" + endmiles);
    }
}
