/*
 * Binds a list of saved devices (JumpData) to RecyclerView rows, shown as grid tiles or list rows
 * according to the int "change" in save.xml, where 0 (the default) means grid. For each row the
 * device type is looked up in BDUtils.bdhm by the entry's first byte to get a default name and
 * icon. A custom picture path or custom name saved under the entry's address plus "pic" or "name"
 * replaces that default when present. Taps are passed as adapter positions to the listener given
 * to setRecyclerItemClickListener, which must be set before the first tap.
 */
package com.lornerix.newuieasyc.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.lornerix.newuieasyc.R;
import com.lornerix.newuieasyc.bean.BD;
import com.lornerix.newuieasyc.bean.JumpData;
import com.lornerix.newuieasyc.initDataUtil.BDUtils;

import java.util.List;

public class ListAdapter extends RecyclerView.Adapter<ListAdapter.MyViewHolder> {

    private Context mContext;

    private List<JumpData> mData;

    private SharedPreferences sharedPreferences;

    private BD bd;

    private OnRecyclerItemCLickListener mOnItemClickListener;
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // The mode is read for each new holder, so holders made before "change" was toggled keep
        // their old layout until the list creates new ones.
        if (getInt("change",0)==0){
            view=LayoutInflater.from(parent.getContext()).inflate(R.layout.list_grid_item,parent,false);
        }else {
            view=LayoutInflater.from(parent.getContext()).inflate(R.layout.list_list_item,parent,false);
        }
        MyViewHolder myViewHolder=new MyViewHolder(view);
        return myViewHolder;
    }
    @Override
    public void onBindViewHolder(@NonNull ListAdapter.MyViewHolder holder, int position) {
        JumpData jumpData= mData.get(position);
        // Overwritten on every bind, so this field only holds the type of the row bound last.
        bd = BDUtils.bdhm.get(jumpData.getFirsByte());
        Log.i("msg","onBindViewHolder");
        holder.textView.setText(bd.getDevicename());
        String imgPath=getString(jumpData.getAddress()+"pic","");
        // With no custom picture, the type's icon goes into item_icon and item_icon2 is cleared,
        // so a recycled holder does not keep another device's picture; otherwise the file at the
        // saved path is decoded and shown in item_icon2.
        if (imgPath.equals("")){
            Glide.with(mContext).load(bd.getDeviceicon()).into(holder.imageView);
            Glide.with(mContext).clear(holder.imageView2);
        }else {
            Bitmap bitmap= BitmapFactory.decodeFile(imgPath);
            Glide.with(mContext).load(bitmap).into(holder.imageView2);
        }
        // The final label is the saved custom name if it is non-empty, else the type's device
        // name, replacing the text set above.
        String nameText=getString(jumpData.getAddress()+"name","");
        if (nameText.equals("")){
            holder.textView.setText(bd.getDevicename());
        }else {
            holder.textView.setText(nameText);
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public ListAdapter(Context context, List<JumpData> data){
        this.mContext=context;
        this.mData=data;
        // Mode 0 is MODE_PRIVATE, and this is the same save.xml file that BaseActivity reads and
        // writes.
        sharedPreferences=context.getSharedPreferences("save.xml",0);
    }
    public int getInt(String key, Integer defValue){ return sharedPreferences.getInt(key,defValue); }
    public String getString(String key, String defValue){return sharedPreferences.getString(key,defValue); }
    class MyViewHolder extends RecyclerView.ViewHolder{
        RelativeLayout relativeLayout;
        ShapeableImageView imageView;
        ShapeableImageView imageView2;
        ShapeableImageView imageCover;
        TextView textView;
        public  MyViewHolder(@NonNull View itemView) {
            super(itemView);
            relativeLayout=itemView.findViewById(R.id.item_all);
            imageView=itemView.findViewById(R.id.item_icon);
            imageView2=itemView.findViewById(R.id.item_icon2);
            imageCover=itemView.findViewById(R.id.icon_cover);
            textView=itemView.findViewById(R.id.item_name);
            // Grid tiles listen on the cover image and list rows on the whole row;
            // getAdapterPosition is read at tap time, so the index reflects inserts and removals
            // made after binding.
            if (getInt("change",0)==0){
                imageCover.setOnClickListener(view -> mOnItemClickListener.onRecyclerItemClick(getAdapterPosition()));
            }else {
                relativeLayout.setOnClickListener(view -> mOnItemClickListener.onRecyclerItemClick(getAdapterPosition()));
            }
        }
    }
    public void setRecyclerItemClickListener(OnRecyclerItemCLickListener listener){
        mOnItemClickListener = listener;
    }

    public interface OnRecyclerItemCLickListener{
        void onRecyclerItemClick(int position);
    }
}
