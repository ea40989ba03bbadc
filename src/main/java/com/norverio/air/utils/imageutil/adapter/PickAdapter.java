/*
 * Feeds a grid of image paths in which an empty string marks a trailing "add picture" slot. In
 * edit mode, setNewData merges picked paths into the list, keeping one empty slot at the end until
 * the limit is reached. In view-only mode it replaces the list with the non-empty entries. getView
 * loads each entry with Glide and shows a camera icon on the empty slot. Tapping that slot opens
 * SImagePicker, whose result returns to the hosting Activity under REQUEST_CODE_IMAGE. Tapping any
 * other entry opens ClipImageActivity, and the delete button removes an entry and restores an
 * empty slot.
 */
package com.norverio.air.utils.imageutil.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.imnjh.imagepicker.SImagePicker;
import com.norverio.air.AppContextC;
import com.norverio.air.R;
import com.norverio.air.ui.activity.ClipImageActivity;
import com.norverio.air.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PickAdapter extends BaseAdapter {

    /**
     * The hosting Activity receives the picker result under this request code.
     */
    public static final int REQUEST_CODE_IMAGE = 101;
    private LayoutInflater layoutInflater;
    /**
     * Backing list shown by the adapter; in edit mode a trailing "" entry is the add slot rather
     * than a picture.
     */
    private List<String> data = new ArrayList<>();
    /**
     * Extra key under which the tapped path is sent to ClipImageActivity.
     */
    private String imgUrl = "ImgUrl";
    private String Position = "Position";
    private String Total = "Total";
    private int currCount = 0;
    /**
     * Limit on real paths; the list can briefly hold picMaxNum paths plus the empty slot, hence
     * the picMaxNum + 1 checks below.
     */
    private int picMaxNum = 10;//图片的最大数量
    private boolean canEdit = true;//部分页面只能显示不能编辑
    OnDeleteClickListener onDeleteClickListener;
    Context context;
    //回调接口，当删除按钮点击时

    public interface OnDeleteClickListener {
        void deleteCallback();
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    /**
     * When canEdit is true, context is cast to Activity before the picker opens, so it must be
     * one.
     */
    public PickAdapter(Context context, boolean canEdit, int picMaxNum) {
        this.context = context;
        this.canEdit = canEdit;
        this.picMaxNum = picMaxNum;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public void setNewData(List<String> data) {
        if (data != null && canEdit) {
            // A lone empty string is appended as is; this is how an empty adapter gets its first
            // add slot, for example [] becomes [""].
            if (data.size() == 1 && TextUtils.isEmpty(data.get(0))) {
                this.data.addAll(data);
            } else {
                // Overflow: the current list is discarded and at most picMaxNum incoming paths are
                // kept, with no empty slot appended. Example: picMaxNum 10, 6 current plus 6
                // incoming is 12 > 11, so the list becomes the 6 incoming paths.
                if (this.data.size() + data.size() > picMaxNum + 1) {
                    this.data.clear();
                    for (int i = 0; i < picMaxNum && i < data.size(); i++) {
                        this.data.add(data.get(i));
                    }
                } else if (this.data.size() + data.size() == picMaxNum + 1) {
                    this.data.remove(this.data.size() - 1);
                    this.data.addAll(data);
                } else {

                    // Below the limit: any trailing empty slot is replaced, so the new paths land
                    // before a fresh "" at the end.
                    if (this.data.size() >= 1) {
                        if (TextUtils.isEmpty(this.data.get(this.data.size() - 1))) {
                            this.data.remove(this.data.size() - 1);
                            this.data.addAll(data);
                            this.data.add("");
                        } else {
                            this.data.addAll(data);
                            this.data.add("");
                        }
                    } else {
                        this.data.addAll(data);
                        this.data.add("");
                    }
                }
            }
        } else if (data != null) {
            // Blanks are removed from the caller's list itself, and i-- re-checks the index that
            // the removal shifted down.
            if (data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    if (TextUtils.isEmpty(data.get(i))) {
                        data.remove(i);
                        i--;
                    }
                }
            }
            this.data.clear();
            this.data.addAll(data);
        }
        // Example: picMaxNum 3 and [a, b, c, ""] becomes [a, b, c].
        if (this.data.size() == picMaxNum + 1 && TextUtils.isEmpty(this.data.get(picMaxNum))) {
            //如果图片数量达到最大数量 则最后一张不显示+
            this.data.remove(picMaxNum);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made by the caller alter what the adapter shows; in edit
     * mode it may include the empty slot.
     */
    public List<String> getStringData() {
        return data;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across deletions.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Rows are inflated once and their views cached in the tag; recycled rows reuse that
        // holder.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.air_image_item, null, false);
            viewHolder = new ViewHolder();
            viewHolder.imageView = convertView.findViewById(R.id.image);
            viewHolder.img_photo_delete = convertView.findViewById(R.id.img_photo_delete);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (canEdit) {
            // Only the trailing empty slot hides the delete button.
            if (TextUtils.isEmpty(data.get(data.size() - 1)) && position == data.size() - 1) {
                viewHolder.img_photo_delete.setVisibility(View.GONE);
            } else {
                viewHolder.img_photo_delete.setVisibility(View.VISIBLE);
            }

        } else {
            viewHolder.img_photo_delete.setVisibility(View.GONE);
        }
        // A recycled row drops its previous picture before Glide's asynchronous load replaces it.
        viewHolder.imageView.setImageResource(R.drawable.ic_album_tick_blue);
        // Memory and disk caching are skipped in every branch, so each bind reads the source
        // again.
        if (data.size() == picMaxNum + 1) {
            Glide.with(AppContextC.getInstance())
                    .load(data.get(position))
                    .error(R.drawable.air_ic_placeholder)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                    .into(viewHolder.imageView);
        } else if (!TextUtils.isEmpty(data.get(position))) {
            Glide.with(AppContextC.getInstance())
                    .load(data.get(position))
                    .error(R.drawable.air_ic_placeholder)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                    .into(viewHolder.imageView);
        } else {
            // The empty slot shows the camera icon and loses its background.
            Glide.with(AppContextC.getInstance())
                    .load(R.drawable.air_camera_icon)
                    .error(R.drawable.air_ic_placeholder)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                    .into(viewHolder.imageView);
            viewHolder.imageView.setBackground(null);
        }
        // The listener captures the position from this bind, so it refers to the entry shown when
        // the row was last bound.
        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (canEdit) {
                    AppContextC.getMy();
                    // Either permission flag is enough; with neither, a toast is shown and nothing
                    // opens.
                    if (AppContextC.hasCameraPromission
                            || AppContextC.hasStoragePromission) {
                        if (position == data.size() - 1 && TextUtils.isEmpty(data.get(position))) {
                            //允许添加图片
                            currCount = (data.size()) - 1;
                            // The cast relies on the constructor's context being an Activity.
                            SImagePicker.from((Activity) context)
                                    .maxCount(picMaxNum)
                                    .rowCount(3)//分三列显示
                                    .currCount(currCount)
                                    .showCamera(true)
                                    .pickMode(1)
                                    .forResult(REQUEST_CODE_IMAGE);
                        } else {
                            //进入另一个activity查看图片
                            Intent intent = new Intent(context, ClipImageActivity.class);
                            intent.putExtra(imgUrl, data.get(position));
                            context.startActivity(intent);
                        }
                    } else {
                        Utils.toast(R.string.air_hint_open_camera);
                        return;

                    }


                } else {
                    //进入另一个activity查看图片
                    Intent intent = new Intent(context, ClipImageActivity.class);
                    intent.putExtra(imgUrl, data.get(position));
                    context.startActivity(intent);
                }
            }
        });
        viewHolder.img_photo_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the entry at the position captured when this row was bound.
                if (data.size() >= 1) {
                    data.remove(position);
                    notifyDataSetChanged();
                }
                // This re-adds an add slot after a deletion unless one is still present. At
                // picMaxNum or more entries the scan is skipped and a blank is always appended.
                boolean isExitEmptyStr = false;
                if (data.size() < picMaxNum) {
                    for (int i = 0; i < data.size(); i++) {
                        if (TextUtils.isEmpty(data.get(i))) {
                            isExitEmptyStr = true;
                            break;
                        }
                    }
                }
                if (!isExitEmptyStr) {
                    data.add("");
                }
            }
        });
        return convertView;
    }

    /**
     * Holds the two views found once per inflated row and stored as its tag.
     */
    class ViewHolder {
        public ImageView imageView;
        public ImageView img_photo_delete;

    }
}
