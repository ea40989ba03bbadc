/*
 * Pages through a fixed set of pre-made views and loads an image into each one's image view with
 * Glide. Images come from the URL list when it is non-empty, otherwise from drawable resource ids.
 * The page position is wrapped by the image count, so pages past the last image reuse earlier
 * views.
 */
package com.norverio.air.ui.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norverio.air.R;

import java.util.ArrayList;
import java.util.List;

public class ShowPicAdapter extends PagerAdapter {
    private List<View> mList;
    private List url_list= new ArrayList() ;
    private ImageView imageView;
    private Activity activity;
    private List<Integer> picFromRes;
    /**
     * Image count, taken from the URL list when it is non-empty, otherwise from the resource list.
     * Page positions are taken modulo this value.
     */
    int size;//图片数量
    int type;
    public  ShowPicAdapter(Activity activity, List<View> mList, List url_list, List<Integer> picFromRes,int type){
       this.mList = mList;
       // If the URL list is null or empty, the resource list must be non-null. A count of zero
       // makes the modulo in instantiateItem throw.
       this.size = (url_list!=null&&url_list.size()>0)?url_list.size():picFromRes.size();
       this.activity = activity;
       if(url_list!=null){
           this.url_list.clear();
           this.url_list.addAll(url_list);
       }
        this.picFromRes = picFromRes;
        this.type = type;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * Replaces the URLs but leaves size unchanged and does not notify the pager, so only pages
     * created afterwards use the new list.
     */
    public void setList(List url_list){
        if(url_list!=null) {
            this.url_list.clear();
            this.url_list.addAll(url_list);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        Log.d("","==>>ShowAdapter instantiateItem : "+url_list);
        // For example, with 3 images and position 4, index is 1, so the second view and the second
        // image are used.
        int index = position%size;
        // Detaches the view first, because a View can have only one parent and the same view may
        // already be attached for another position.
        container.removeView(mList.get(index));
        imageView = mList.get(index).findViewById(R.id.image);
        if(url_list!=null&&url_list.size()>0) {
            Glide.with(activity).load(url_list.get(index)).into(imageView);

        }else{
            Glide.with(activity)
                    .load(picFromRes.get(index))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
        container.addView(mList.get(index));
        return mList.get(index);
    }
}
