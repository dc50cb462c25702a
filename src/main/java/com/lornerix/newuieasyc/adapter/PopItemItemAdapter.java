/*
 * Fills an adapter-backed view with the pop slots built by BaseActivity.initpopdatas. An empty
 * slot shows the add icon. A filled slot shows either the custom picture saved under its MAC plus
 * "pic" in save.xml or, without one, the default icon of its type looked up in BDUtils.bdhm by id.
 * Views are recycled through convertView, and each new adapter reassigns the shared static
 * preferences field.
 */
package com.lornerix.newuieasyc.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.lornerix.newuieasyc.R;
import com.lornerix.newuieasyc.bean.BD;
import com.lornerix.newuieasyc.bean.PopBean;
import com.lornerix.newuieasyc.initDataUtil.BDUtils;

import java.util.List;

public class PopItemItemAdapter extends BaseAdapter {



    private Context mContext;
    private List<PopBean> mData;
    public static SharedPreferences sharedPreferences;



    public PopItemItemAdapter(Context context, List<PopBean> data){
        this.mContext=context;
        this.mData=data;
        sharedPreferences=context.getSharedPreferences("save.xml",0);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Item ids are simply positions, so they change when slots move.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PopBean popBean=mData.get(position);
        if (convertView==null){
            convertView= LayoutInflater.from(mContext).inflate(R.layout.layout_pop_item_item,null);
        }
        ShapeableImageView icon=convertView.findViewById(R.id.item_icon);
        ShapeableImageView icon2=convertView.findViewById(R.id.item_icon2);
        // Cleared on every call so a recycled view does not carry over the custom picture of the
        // slot it showed before.
        icon2.setImageDrawable(null);
        // An empty MAC marks an empty slot (see initpopdatas), which shows the add icon.
        if (popBean.getMac().equals("")){
            icon.setImageResource(R.drawable.icon_add);
        }else {
            String imgPath=getString(popBean.getMac()+"pic","");
            if (imgPath.equals("")){
                BD bd=BDUtils.bdhm.get(popBean.getId());
                icon.setImageResource(bd.getDeviceicon());
            }else 
                icon2.setImageBitmap(getImage(imgPath));
        }
        return convertView;
    }

    public int getInt(String key, Integer defValue){ return sharedPreferences.getInt(key,defValue); }
    public String getString(String key, String defValue){return sharedPreferences.getString(key,defValue); }

    /**
     * Decodes the whole file at full size; BitmapFactory.decodeFile returns null when the file is
     * missing or cannot be decoded, and a null bitmap leaves item_icon2 empty.
     */
    public Bitmap getImage(String imgPath){
        Bitmap bitmap;
        return bitmap= BitmapFactory.decodeFile(imgPath);
    }
}
