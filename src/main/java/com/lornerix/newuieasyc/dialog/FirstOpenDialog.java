/*
 * Shows a bottom-styled dialog asking the user to read the terms before use, with two links in its
 * text and OK and Cancel buttons. onCreate inflates the view binding, wires both buttons to this
 * class's onClick, then turns two character ranges of a localized string into underlined, blue,
 * clickable links that start UserAgreementActivity and DisclaimerActivity. Button taps are passed
 * to the Callback given through setCallback, so it must be set before the user can tap. The back
 * key starts the home screen through an ACTION_MAIN intent.
 */
package com.lornerix.newuieasyc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;

import com.lornerix.newuieasyc.R;
import com.lornerix.newuieasyc.databinding.DialogFirstopenBinding;
import com.lornerix.newuieasyc.normalActivity.DisclaimerActivity;
import com.lornerix.newuieasyc.normalActivity.UserAgreementActivity;

/**
 * 描述：
 *  对话框，用于提醒用户阅读使用前须知内容，确定和取消两个回调事件
 */
public class FirstOpenDialog extends Dialog implements View.OnClickListener {
    private static final String TAG="MyDialog";
    private Context context;
    private DialogFirstopenBinding binding;
    private FirstOpenDialog.Callback mCallback;
    /**
     * The context is kept because onCreate needs it for the string, the locale check and starting
     * the link activities, and onKeyDown starts the home intent with it.
     */
    public FirstOpenDialog(Context context) {
        super(context, R.style.dialogStyleBottom);
        this.context = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogFirstopenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Buttons are wired only after inflate and setContentView, since binding is null until
        // inflate assigns it.
        eventbind();
        //点击部分文字跳转到相对应的界面
        SpannableString spannableString = new SpannableString(context.getString(R.string.list_read_dis_content));

        //设置源串的字体的下划线
        UnderlineSpan span = new UnderlineSpan();
        // Each link range needs its own span objects: setting a span instance that is already on
        // the Spannable moves it rather than adding a second one, so one UnderlineSpan could not
        // mark both links.
        UnderlineSpan span1 = new UnderlineSpan();

        //设置源串的字体的前景色
        ForegroundColorSpan cspan=new ForegroundColorSpan(Color.parseColor("#5CACEE"));
        ForegroundColorSpan cspan1=new ForegroundColorSpan(Color.parseColor("#5CACEE"));

        //设置源串字体的可点击的字体效果
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick( View widget ) {
                //启动
                Intent intent = new Intent(context,UserAgreementActivity.class);
                context.startActivity(intent);
            }
        };
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick( View widget ) {
                //启动
                Intent intent = new Intent(context,DisclaimerActivity.class);
                context.startActivity(intent);
            }
        };
        // Indents the first line of the text by 70 pixels and gives later lines no indent.
        LeadingMarginSpan.Standard standard = new LeadingMarginSpan.Standard(70, 0);
        // The offsets are character indices into list_read_dis_content and must match each
        // translation of that string; a range that runs past the string's end makes setSpan throw.
        // Only the country code CN selects this branch, so every other locale, including other
        // Chinese regions, uses the 16..30 and 35..49 ranges.
        if(context.getResources().getConfiguration().locale.getCountry().equals("CN")){
            // End indices are exclusive, so the first link covers characters 3 to 6 and the second
            // 8 to 11; each range gets an underline, a click handler and a colour.
            spannableString.setSpan(span,3,7,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(span1,8,12,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(clickableSpan, 3,7,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(clickableSpan1, 8,12,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(cspan,3,7,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(cspan1,8,12,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(standard, 0, 0, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }else{
            // Here the links cover characters 16 to 29 and 35 to 48; the click spans use the same
            // ranges as the colour, so taps act only on the highlighted words.
            spannableString.setSpan(span,16,30,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(span1,35,49,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(clickableSpan, 16,30,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(clickableSpan1, 35,49,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(cspan,16,30,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(cspan1,35,49,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(standard,0, 0,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        //设置textview可点击，并且开始效果
        binding.disContent.setMovementMethod(LinkMovementMethod.getInstance());

        //将源串设置给TextView
        binding.disContent.setText(spannableString);

    }
    /**
     * 设置自定义的回调对象 Call
     */
    public void setCallback(Callback callback){
        mCallback = callback;
    }
    /**
     * 对话框关闭触发该方法
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        // Any view other than the two bound buttons is ignored. mCallback is used without a null
        // check, so a tap on OK or Cancel before setCallback throws NullPointerException.
        if (v.equals(binding.btnOk)){
            mCallback.onSure();
        }else if (v.equals(binding.btnCancel)) {
            mCallback.onCancel();
        }
    }

    //绑定事件
    public void eventbind() {
        binding.btnOk.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
    }

    /**
     * 重写 onKeyDown 屏蔽手机返回键 添加主页按键事件
     * */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press acts, because a repeat count of 0 filters out the auto-repeat
        // events from holding the key. Returning false for every key without calling super
        // bypasses Dialog's own onKeyDown handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);//表示为首页动作
            context.startActivity(intent);
        }
        return false;
    }

    /**
     * 自定义回调 接口
     */
    public interface Callback {
        void onSure();
        void onCancel();
    }
}
