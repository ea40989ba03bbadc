// Stand-in for the cc.shinichi.library image preview library (not served here): shows the chosen
// image full screen in a plain dialog, loaded with Glide. A tap moves to the next image and closes
// after the last. It has no shared-element transition and no download button.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public final class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private List<String> imageList = new ArrayList<>();
    private int index;
    private boolean showCloseButton;

    private ImagePreview() {
    }

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    /** Each entry is anything Glide loads from a string: a URL, a file path or a content URI. */
    public ImagePreview setImageList(List<String> imageList) {
        this.imageList = new ArrayList<>(imageList);
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    /** Accepted for the caller's chain; the dialog opens without a transition. */
    public ImagePreview setTransitionView(View view) {
        return this;
    }

    /** Accepted for the caller's chain; the dialog opens without a transition. */
    public ImagePreview setTransitionShareElementName(String name) {
        return this;
    }

    public ImagePreview setShowCloseButton(boolean show) {
        this.showCloseButton = show;
        return this;
    }

    /** Accepted for the caller's chain; this preview has no download button. */
    public ImagePreview setShowDownButton(boolean show) {
        return this;
    }

    public void start() {
        final List<String> images = imageList;
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        final ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        final int[] current = {index};
        Glide.with(context).load(images.get(current[0])).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                current[0]++;
                if (current[0] < images.size()) {
                    Glide.with(v.getContext()).load(images.get(current[0])).into(imageView);
                } else {
                    dialog.dismiss();
                }
            }
        });
        if (showCloseButton) {
            Button close = new Button(context);
            close.setText(android.R.string.cancel);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        dialog.setContentView(root);
        dialog.show();
        // The next preview brings its own context; the singleton keeps no screen alive.
        context = null;
    }
}
