// Stand-in for the phone that hosts the app, and for its user: under Robolectric it starts the
// app's activities as Android would (a stack of screens, results handed back), answers
// permission requests, keeps Bluetooth and location on, powers the furniture stand-ins up so
// that the app's scans find them, and performs a user's actions on views named by their ids.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lornerix.newuieasyc.base.BaseActivity;
import com.lornerix.newuieasyc.normalActivity.HomeActivity;
import com.lornerix.newuieasyc.normalActivity.SleepLineWatcherActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;

public class Phone {
    public final List<FurnitureDevice> devices = new ArrayList<>();
    /** Permission names the user denies; "all" denies every one. */
    public final Set<String> denied = new HashSet<>();
    /** Intents the app handed to other apps (clock, camera, settings, home screen...). */
    public final List<Intent> outside = new ArrayList<>();
    public boolean atHomeScreen;

    private final List<Screen> stack = new ArrayList<>();
    private final Set<Object> answered = new HashSet<>();
    private Screen pendingCaller;
    private ShadowActivity.IntentForResult pendingRequest;

    private static class Screen {
        final ActivityController<? extends Activity> controller;
        Screen caller;
        int requestCode = -1;

        Screen(ActivityController<? extends Activity> controller) {
            this.controller = controller;
        }
    }

    public Phone() {
        freshProcess();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        LocationManager locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A phone holds each app's folder in shared storage.
        new File(Environment.getExternalStorageDirectory(), "Android/data/" + RuntimeEnvironment.getApplication().getPackageName()).mkdirs();
    }

    /** A new process: the app's static state as a fresh start has it, earlier timers stopped. */
    public static void freshProcess() {
        // Only the statics listed here are reset, while a real new process would load every class
        // afresh, so any other static field keeps its value from an earlier Phone.
        for (Timer timer : new Timer[]{BaseActivity.timer, BaseActivity.timer2, BaseActivity.timer3,
                BaseActivity.stoprepeatTimer, SleepLineWatcherActivity.updateHeartBeatTimer,
                SleepLineWatcherActivity.updateBreathTimer}) {
            if (timer != null) {
                timer.cancel();
            }
        }
        BaseActivity.timer = BaseActivity.timer2 = BaseActivity.timer3 = BaseActivity.stoprepeatTimer = null;
        BaseActivity.bluetoothGatt = null;
        BaseActivity.writecharacteristic = null;
        BaseActivity.bd = null;
        BaseActivity.dev_mac = null;
        BaseActivity.homePageIntent = null;
        BaseActivity.isFirstStartAPP = true;
        BaseActivity.is1stPage = true;
        BaseActivity.popData = null;
        BaseActivity.jumpDataList = null;
        BaseActivity.sleepdata = new ArrayList<>();
        BaseActivity.breathdata = new ArrayList<>();
        BaseActivity.tempreturedata = new ArrayList<>();
        BaseActivity.tempreture_position = 0;
        try {
            Field animation = HomeActivity.class.getDeclaredField("animationposition");
            animation.setAccessible(true);
            animation.setInt(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public FurnitureDevice addDevice(String address, int type, int rssi) {
        FurnitureDevice device = new FurnitureDevice(address, type, rssi);
        devices.add(device);
        device.advertise();
        return device;
    }

    /** Taps the launcher icon: HomeActivity starts. */
    public void launch() {
        atHomeScreen = false;
        // Android starts the launcher screen from an intent with MAIN and LAUNCHER; here the
        // screen's intent names only its class, and setup() runs create through resume at once.
        push(Robolectric.buildActivity(HomeActivity.class).setup());
        settle();
    }

    /** Launch, agree to the first-open notice if it shows, and wait for a control screen. */
    public Activity connect() {
        launch();
        if (find("btn_ok") != null && current() instanceof HomeActivity) {
            tap("btn_ok");
        }
        waitUntil(() -> !(current() instanceof HomeActivity), 15000);
        return current();
    }

    // ---- the app's screens -------------------------------------------------------------

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    public List<Activity> activities() {
        List<Activity> list = new ArrayList<>();
        for (Screen screen : stack) {
            list.add(screen.controller.get());
        }
        return list;
    }

    private void push(ActivityController<? extends Activity> controller) {
        stack.add(new Screen(controller));
    }

    /** Runs what is due on the main looper and plays Android's part until nothing changes. */
    public void settle() {
        // Android has no such cap: after 100 rounds, each an idle plus one permission answer, one
        // start or one close, the rest of a longer chain is left unplayed without any error.
        for (int round = 0; round < 100; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!answerPermissions() && !startActivities() && !closeFinished()) {
                return;
            }
        }
    }

    private boolean answerPermissions() {
        Activity activity = current();
        if (activity == null) {
            return false;
        }
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || !answered.add(request)) {
            return false;
        }
        String[] permissions = request.requestedPermissions;
        int[] results = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            // Android asks the user, but here the answer comes from denied, matched by full or
            // short name, so "CAMERA" denies android.permission.CAMERA. Robolectric keeps
            // returning the last request, so answered keeps it from being answered twice.
            boolean deny = denied.contains("all") || denied.contains(permissions[i])
                    || denied.contains(permissions[i].substring(permissions[i].lastIndexOf('.') + 1));
            if (deny) {
                shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(permissions[i]);
                results[i] = PackageManager.PERMISSION_DENIED;
            } else {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions[i]);
                results[i] = PackageManager.PERMISSION_GRANTED;
            }
        }
        // Answered the way the system's permission screen answers, which also ends the request.
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:",
                request.requestCode, Activity.RESULT_OK, answer);
        return true;
    }

    private boolean startActivities() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            return false;
        }
        Screen caller = null;
        ShadowActivity.IntentForResult forResult = null;
        // Robolectric keeps one app-wide list of intents started for a result, so the topmost
        // screen (the one acted on) is taken as the one that asked.
        for (int i = stack.size() - 1; i >= 0 && forResult == null; i--) {
            Screen screen = stack.get(i);
            ShadowActivity.IntentForResult next = shadowOf(screen.controller.get()).peekNextStartedActivityForResult();
            if (next != null && next.intent == intent) {
                forResult = shadowOf(screen.controller.get()).getNextStartedActivityForResult();
                caller = screen;
            }
        }
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(pkg)) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                Activity below = current();
                if (below != null && !atHomeScreen) {
                    stack.get(stack.size() - 1).controller.pause();
                }
                atHomeScreen = false;
                // Unlike Android, launch modes and flags such as NEW_TASK or CLEAR_TOP are not
                // looked at: each start pushes a new screen.
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
                if (below != null) {
                    for (Screen screen : stack) {
                        if (screen.controller.get() == below) {
                            screen.controller.stop();
                        }
                    }
                }
                push(controller);
                if (forResult != null) {
                    Screen screen = stack.get(stack.size() - 1);
                    screen.caller = caller;
                    screen.requestCode = forResult.requestCode;
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        } else if (Intent.ACTION_MAIN.equals(intent.getAction()) && intent.hasCategory(Intent.CATEGORY_HOME)) {
            outside.add(intent);
            if (!atHomeScreen && current() != null) {
                atHomeScreen = true;
                stack.get(stack.size() - 1).controller.pause().stop();
            }
        } else if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            // No other app runs: the intent is only recorded, and a result comes back only when
            // result() is called. The permission intent is skipped because answerPermissions
            // answers it.
            outside.add(intent);
            if (forResult != null) {
                pendingCaller = caller;
                pendingRequest = forResult;
            }
        }
        return true;
    }

    private boolean closeFinished() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Screen screen = stack.get(i);
            Activity activity = screen.controller.get();
            if (activity.isFinishing()) {
                boolean top = i == stack.size() - 1;
                if (top) {
                    screen.controller.pause();
                }
                stack.remove(i);
                if (screen.caller != null && stack.contains(screen.caller)) {
                    shadowOf(screen.caller.controller.get()).callOnActivityResult(screen.requestCode,
                            shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                }
                if (top && !stack.isEmpty() && !atHomeScreen) {
                    stack.get(stack.size() - 1).controller.restart().resume();
                }
                screen.controller.stop().destroy();
                return true;
            }
        }
        return false;
    }

    // ---- time --------------------------------------------------------------------------

    /** Lets ms pass, in real time (the app's timers) and on the main looper's clock alike. */
    public void waitMs(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (true) {
            settle();
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                return;
            }
            long step = Math.min(20, left);
            try {
                Thread.sleep(step);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
        }
    }

    public interface Condition {
        boolean holds();
    }

    /** Waits until the condition holds or ms pass; tells whether it held. */
    public boolean waitUntil(Condition condition, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            if (condition.holds()) {
                return true;
            }
            waitMs(50);
        }
        return condition.holds();
    }

    // ---- finding views -----------------------------------------------------------------

    /** Roots a user can see, topmost first: popups, dialogs, then the current screen. */
    public List<View> roots() {
        List<View> roots = new ArrayList<>();
        // Only the latest popup window is looked at, so an earlier popup still showing under it is
        // missed.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            roots.add(popup.getContentView());
        }
        for (Dialog dialog : dialogs()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        if (current() != null && !atHomeScreen) {
            roots.add(current().getWindow().getDecorView());
        }
        return roots;
    }

    /** The dialogs showing over the current screen, topmost first. */
    public List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            Context context = dialog.getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (dialog.isShowing() && dialog.getWindow() != null && context == current() && !atHomeScreen) {
                shown.add(dialog);
            }
        }
        return shown;
    }

    public View find(String idName) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no such id: " + idName);
        }
        View hidden = null;
        for (View root : roots()) {
            View view = root.findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
            if (view != null && hidden == null) {
                hidden = view;
            }
        }
        return hidden;
    }

    /** The view a user's action goes to: one that shows, on a screen of the app that shows. */
    private View need(String idName) {
        View view = find(idName);
        if (view == null || !view.isShown()) {
            throw new IllegalArgumentException("no view showing with id " + idName);
        }
        return view;
    }

    // ---- a user's actions --------------------------------------------------------------

    private static MotionEvent event(long down, long at, int action, float x, float y) {
        return MotionEvent.obtain(down, at, action, x, y, 0);
    }

    /** An event of two fingers (the second one's action for POINTER_DOWN/UP) a distance apart. */
    private static MotionEvent twoFingers(View view, long down, long at, int action, float apart) {
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        for (int i = 0; i < 2; i++) {
            properties[i].id = i;
            coords[i].x = view.getWidth() / 2f + (i == 0 ? -apart : apart) / 2;
            coords[i].y = view.getHeight() / 2f;
        }
        return MotionEvent.obtain(down, at, action | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2, properties, coords,
                0, 0, 1, 1, 0, 0, 0, 0);
    }

    private long downTime;

    public void press(String idName) {
        View view = need(idName);
        downTime = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(event(downTime, downTime, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f));
        settle();
    }

    public void release(String idName) {
        View view = need(idName);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(event(downTime, now, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f));
        settle();
    }

    /** The phone turns: the showing screen is made again from its saved state. */
    public void rotate() {
        // Only the top screen is recreated, and its width, height and orientation stay as they
        // were, unlike a real turn.
        stack.get(stack.size() - 1).controller.recreate();
        settle();
    }

    /** The system takes the held finger's gesture away (a dialog, a system gesture). */
    public void cancel(String idName) {
        View view = need(idName);
        view.dispatchTouchEvent(event(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0));
        settle();
    }

    public void tap(String idName) {
        // No real time passes between down and up, though each is followed by settle.
        press(idName);
        release(idName);
    }

    /** Taps inside a view at a point given in its own pixels (a colour wheel, say). */
    public void touch(String idName, float x, float y) {
        View view = need(idName);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(event(now, now, MotionEvent.ACTION_DOWN, x, y));
        view.dispatchTouchEvent(event(now, now + 50, MotionEvent.ACTION_UP, x, y));
        settle();
    }

    /** Taps the underlined link with this text in a text view. */
    public void tapText(String idName, String text) {
        TextView view = (TextView) need(idName);
        CharSequence content = view.getText();
        int start = content.toString().indexOf(text);
        if (start < 0 || !(content instanceof Spanned)) {
            throw new IllegalArgumentException("no link \"" + text + "\" in " + idName);
        }
        ClickableSpan[] spans = ((Spanned) content).getSpans(start, start + 1, ClickableSpan.class);
        Layout layout = view.getLayout();
        if (layout != null && spans.length > 0) {
            int line = layout.getLineForOffset(start + 1);
            float x = layout.getPrimaryHorizontal(start + 1) + view.getTotalPaddingLeft();
            float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + view.getTotalPaddingTop();
            long now = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(event(now, now, MotionEvent.ACTION_DOWN, x, y));
            view.dispatchTouchEvent(event(now, now + 50, MotionEvent.ACTION_UP, x, y));
        } else if (spans.length > 0) {
            spans[0].onClick(view);
        }
        settle();
    }

    /** Holds the finger down past the long-press time, then lifts it. */
    public void longPress(String idName) {
        View view = need(idName);
        press(idName);
        waitMs(700);
        view.dispatchTouchEvent(event(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP,
                view.getWidth() / 2f, view.getHeight() / 2f));
        settle();
    }

    /** Two fingers on a view, moved together ("in") or apart, and lifted: a pinch. */
    public void pinch(String idName, boolean in) {
        View view = need(idName);
        float from = in ? 150 : 50;
        float to = in ? 50 : 150;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(event(now, now, MotionEvent.ACTION_DOWN, view.getWidth() / 2f - from / 2, view.getHeight() / 2f));
        view.dispatchTouchEvent(twoFingers(view, now, now + 20, MotionEvent.ACTION_POINTER_DOWN, from));
        view.dispatchTouchEvent(twoFingers(view, now, now + 200, MotionEvent.ACTION_POINTER_UP, to));
        view.dispatchTouchEvent(event(now, now + 220, MotionEvent.ACTION_UP, view.getWidth() / 2f - to / 2, view.getHeight() / 2f));
        settle();
    }

    /** A fling across a view, or across the screen when idName is "screen". */
    public void swipe(String idName, boolean left) {
        long now = SystemClock.uptimeMillis();
        float from = left ? 500 : 100;
        float to = left ? 100 : 500;
        View view = "screen".equals(idName) ? null : need(idName);
        Activity activity = current();
        for (int i = 0; i <= 5; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = event(now, now + i * 20L, action, from + (to - from) * i / 5, 300);
            if (view == null) {
                // The "screen" swipe goes straight to the activity's onTouchEvent and skips the
                // views that would get it first on Android.
                activity.onTouchEvent(e);
            } else {
                view.dispatchTouchEvent(e);
            }
        }
        settle();
    }

    /** One finger down at the first x, moved through the others and lifted at the last, across the middle. */
    public void dragThrough(String idName, float... xs) {
        View view = need(idName);
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(event(now, now + i * 20L, action, xs[i], view.getHeight() / 2f));
        }
        settle();
    }

    /** A finger drag up a view by distance pixels (down when negative), which rests before it lifts. */
    private void drag(View view, float distance) {
        float x = view.getWidth() / 2f;
        float from = distance > 0 ? view.getHeight() - 1 : 1;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(event(now, now, MotionEvent.ACTION_DOWN, x, from));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(event(now, now + i * 20L, MotionEvent.ACTION_MOVE, x, from - distance * i / 10));
        }
        view.dispatchTouchEvent(event(now, now + 400, MotionEvent.ACTION_MOVE, x, from - distance));
        view.dispatchTouchEvent(event(now, now + 400, MotionEvent.ACTION_UP, x, from - distance));
    }

    /** Drags a pull-to-refresh layout down from its top and lets go. */
    public void pull(String idName) {
        SwipeRefreshLayout layout = (SwipeRefreshLayout) need(idName);
        boolean wasRefreshing = layout.isRefreshing();
        drag(layout, -500);
        if (!wasRefreshing && layout.isRefreshing()) {
            // The layout tells its listener when its spinner's animation ends, which takes drawn frames.
            try {
                Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
                listener.setAccessible(true);
                ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        settle();
    }

    /**
     * setText replaces all the text at once, with no keyboard, key events or focus change, unlike
     * typing.
     */
    public void type(String idName, String text) {
        ((EditText) need(idName)).setText(text);
        settle();
    }

    /** Scrolls a number picker to a value: its value listener, then its scroll listener at rest. */
    public void pick(String idName, int value) {
        com.shawnlin.numberpicker.NumberPicker picker = (com.shawnlin.numberpicker.NumberPicker) need(idName);
        int old = picker.getValue();
        // Unlike a scrolled picker, the value listener is called even when the value stays the
        // same, and the scroll listener only ever hears the idle state.
        picker.setValue(value);
        try {
            Field change = com.shawnlin.numberpicker.NumberPicker.class.getDeclaredField("mOnValueChangeListener");
            change.setAccessible(true);
            Object listener = change.get(picker);
            if (listener != null) {
                ((com.shawnlin.numberpicker.NumberPicker.OnValueChangeListener) listener).onValueChange(picker, old, value);
            }
            Field scroll = com.shawnlin.numberpicker.NumberPicker.class.getDeclaredField("mOnScrollListener");
            scroll.setAccessible(true);
            Object scrollListener = scroll.get(picker);
            if (scrollListener != null) {
                ((com.shawnlin.numberpicker.NumberPicker.OnScrollListener) scrollListener).onScrollStateChange(picker,
                        com.shawnlin.numberpicker.NumberPicker.OnScrollListener.SCROLL_STATE_IDLE);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        settle();
    }

    /** Picks a date in the date picker dialog that shows, and confirms it. */
    public void date(int year, int month, int day) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (!(dialog instanceof DatePickerDialog) || !dialog.isShowing()) {
            throw new IllegalStateException("no date picker showing");
        }
        ((DatePickerDialog) dialog).updateDate(year, month - 1, day);
        ((DatePickerDialog) dialog).getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** The view of row n of a list or grid, while the row is laid out; else null. */
    private static View rowView(View list, int n) {
        if (list instanceof RecyclerView) {
            RecyclerView.ViewHolder holder = ((RecyclerView) list).findViewHolderForAdapterPosition(n);
            return holder == null ? null : holder.itemView;
        }
        AdapterView<?> adapterView = (AdapterView<?>) list;
        return adapterView.getChildAt(n - adapterView.getFirstVisiblePosition());
    }

    /** Drags a list or grid with a finger, as often as it takes, until row n shows. */
    public void scroll(String idName, int n) {
        View list = need(idName);
        boolean recycler = list instanceof RecyclerView;
        int rows = recycler ? ((RecyclerView) list).getAdapter().getItemCount() : ((AdapterView<?>) list).getCount();
        if (n < 0 || n >= rows) {
            throw new IllegalArgumentException("no row " + n + " in " + idName);
        }
        int slop = ViewConfiguration.get(list.getContext()).getScaledTouchSlop();
        for (int drags = 0; drags < 50; drags++) {
            View item = rowView(list, n);
            int first = recycler ? ((RecyclerView) list).getChildAdapterPosition(((RecyclerView) list).getChildAt(0))
                    : ((AdapterView<?>) list).getFirstVisiblePosition();
            // How far the rows must move up: a row taller than the list shows from its top.
            int distance = item == null ? (n < first ? -1 : 1) * list.getHeight() / 2
                    : item.getTop() < 0 || item.getHeight() > list.getHeight() ? item.getTop()
                    : Math.max(0, item.getBottom() - list.getHeight());
            if (distance == 0) {
                return;
            }
            // The list moves once the finger has gone the touch slop.
            int finger = Integer.signum(distance) * Math.min(Math.abs(distance) + slop, list.getHeight() - 2);
            drag(list, finger);
            settle();
        }
        throw new IllegalArgumentException("row " + n + " of " + idName + " doesn't come into view");
    }

    /** Taps (or long-presses) row n of a list or grid. */
    public void row(String idName, int n, boolean longPress) {
        View list = need(idName);
        View item = rowView(list, n);
        if (item == null) {
            throw new IllegalArgumentException("no row " + n + " in " + idName);
        }
        if (longPress) {
            // Long presses and AdapterView taps are made by direct calls, with no touch events or
            // pressed state.
            item.performLongClick();
        } else if (list instanceof AdapterView) {
            ((AdapterView<?>) list).performItemClick(item, n, ((AdapterView<?>) list).getItemIdAtPosition(n));
        } else {
            // A finger on the middle of the row, so the view the row listens on gets the tap.
            long now = SystemClock.uptimeMillis();
            item.dispatchTouchEvent(event(now, now, MotionEvent.ACTION_DOWN, item.getWidth() / 2f, item.getHeight() / 2f));
            item.dispatchTouchEvent(event(now, now + 50, MotionEvent.ACTION_UP, item.getWidth() / 2f, item.getHeight() / 2f));
        }
        settle();
    }

    /** The back key, to a focusable popup or the dialog on top if one shows, else to the screen. */
    public void back() {
        Dialog top = dialogs().isEmpty() ? null : dialogs().get(0);
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && popup.isFocusable()) {
            // A focusable popup takes the key, and back closes it.
            popup.dismiss();
        } else if (top != null) {
            top.dispatchKeyEvent(down);
            top.dispatchKeyEvent(up);
        } else if (current() != null) {
            current().dispatchKeyEvent(down);
            current().dispatchKeyEvent(up);
        }
        settle();
    }

    /** Answers the last request the app sent to another app for a result. */
    public void result(boolean ok, File picture) throws Exception {
        if (pendingRequest == null) {
            throw new IllegalStateException("no request waiting for a result");
        }
        Intent request = pendingRequest.intent;
        Intent data = null;
        if (ok && picture != null) {
            Uri output = request.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
            if (output != null) {
                try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
                    out.write(Files.readAllBytes(picture.toPath()));
                }
            } else {
                // With no EXTRA_OUTPUT, the picture is handed back as a file Uri to a cache copy,
                // while a camera app returns a small bitmap in that case.
                File copy = new File(RuntimeEnvironment.getApplication().getCacheDir(), picture.getName());
                try (InputStream in = Files.newInputStream(picture.toPath()); OutputStream out = new FileOutputStream(copy)) {
                    in.transferTo(out);
                }
                data = new Intent().setData(Uri.fromFile(copy));
            }
        }
        // Of all requests, only enabling Bluetooth has an effect here; for example, opening
        // settings changes no setting.
        if (request.getAction() != null && request.getAction().equals(BluetoothAdapter.ACTION_REQUEST_ENABLE) && ok) {
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        }
        Screen caller = pendingCaller;
        int code = pendingRequest.requestCode;
        pendingRequest = null;
        pendingCaller = null;
        shadowOf(caller.controller.get()).callOnActivityResult(code, ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        settle();
    }

    /** Starts one of the app's screens directly, as a launcher shortcut would. */
    public void open(String className) throws ClassNotFoundException {
        String name = className.contains(".") ? className : findActivityClass(className);
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        // The flag is ignored: the screen is pushed onto the same stack, above the current one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RuntimeEnvironment.getApplication().startActivity(intent);
        settle();
    }

    private static String findActivityClass(String simpleName) throws ClassNotFoundException {
        for (String pkg : new String[]{"normalActivity", "bedControlActivity", "sofaControlActivity", "OtherControlActivity"}) {
            String name = "com.lornerix.newuieasyc." + pkg + "." + simpleName;
            try {
                Class.forName(name);
                return name;
            } catch (ClassNotFoundException e) {
                // next package
            }
        }
        throw new ClassNotFoundException(simpleName);
    }

    /** Saves a picture of the screen, with any dialog drawn over it. */
    public void shot(File file) throws Exception {
        List<View> roots = roots();
        View screen = roots.get(roots.size() - 1);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            canvas.save();
            // Dialogs and popups are drawn centred over the screen, while the app may place a
            // popup elsewhere, such as under its anchor.
            canvas.translate((screen.getWidth() - root.getWidth()) / 2f, i == roots.size() - 1 ? 0 : (screen.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    // ---- what a user sees --------------------------------------------------------------

    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The text of the snackbar showing on the current screen, or null. */
    public String snackbar() {
        if (current() == null) {
            return null;
        }
        int id = com.google.android.material.R.id.snackbar_text;
        View view = current().getWindow().getDecorView().findViewById(id);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    public String toast() {
        // Robolectric keeps the latest toast's text after a real toast would have gone, so it
        // keeps being reported after later actions.
        return ShadowToast.getTextOfLatestToast();
    }

    /** A description of what shows, for the start's output. */
    public String describe() {
        StringBuilder out = new StringBuilder();
        out.append("screen: ").append(atHomeScreen ? "(the phone's home screen)"
                : current() == null ? "(none)" : current().getClass().getSimpleName()).append('\n');
        List<View> roots = roots();
        for (int i = 0; i < roots.size(); i++) {
            boolean screen = i == roots.size() - 1 && !atHomeScreen && current() != null;
            out.append(screen ? "  texts: " : "  dialog/popup: ").append(texts(roots.get(i))).append('\n');
        }
        if (toast() != null) {
            out.append("  toast: ").append(toast()).append('\n');
        }
        if (snackbar() != null) {
            out.append("  snackbar: ").append(snackbar()).append('\n');
        }
        return out.toString();
    }
}
