/*
 * Builds a feed-style ad card inside the host container. The constructor prepares a RelativeLayout
 * holding a title TextView, and does that setup on the main thread. showAd later sets the title,
 * picks one of three image layouts from the ad item, attaches the card to the container and adds a
 * close button. The title carries view id 1, so each image block is placed under it with
 * RelativeLayout.BELOW. Card clicks go to the inherited click handling, while the close button
 * hides the card and reports onAdClosed.
 */
package com.selnevik.liby.adlib.ad;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selnevik.liby.adlib.callback.AdEventListener;
import com.selnevik.liby.adlib.model.AdResponse;
import com.selnevik.liby.adlib.util.ApkPathResolver;
import com.selnevik.liby.adspace.manager.AppEnvironment;
import com.mob.adsdk.R;

/**
 * 信息流广告
 */
public class FlowInfoAd extends BaseAd {

    /**
     * Set only in the single-image branch of showAd; the multi-image branches use local ImageViews
     * instead.
     */
    private volatile ImageView bannerImage;
    private volatile TextView titleView;
    /**
     * Card root that holds the title, the image block and the close button; showAd attaches it to
     * container, and closing hides it without removing it.
     */
    private volatile RelativeLayout rootLayout;
    /**
     * Same ViewGroup handed to the base class, kept here so showAd can attach rootLayout to it.
     */
    private volatile ViewGroup container;

    public FlowInfoAd(final Context context, ViewGroup viewGroup, String adSpaceId, final AdEventListener adEventListener) {
        super(context, viewGroup, adSpaceId, adEventListener);
        container = viewGroup;
        rootLayout = new RelativeLayout(context);
        titleView = new TextView(context);
        // View setup is posted to the main thread, so the constructor can be called from any
        // thread; titleView only gets its layout params once this runnable has run.
        AppEnvironment.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                titleView.setTextSize(16);
                titleView.setTextColor(Color.parseColor("#313131"));
                // Id 1 is the anchor that every RelativeLayout.BELOW rule in showAd refers to;
                // changing it means changing those rules too.
                titleView.setId(1);
                RelativeLayout.LayoutParams titleLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                titleLayoutParams.leftMargin = ApkPathResolver.dpToPx(context, 11);
                titleLayoutParams.topMargin = ApkPathResolver.dpToPx(context, 17);
                rootLayout.addView(titleView,titleLayoutParams);

                // The whole card uses this object as its click listener, so card clicks are
                // handled by BaseAd rather than by code in this class.
                rootLayout.setOnClickListener(FlowInfoAd.this);
            }
        });
    }


    @Override
    protected void showAd(final AdResponse.AdItem item) {
        titleView.setText(item.title);
        // Layout choice: creativeType 3 gives a row of up to three images; otherwise a non-empty
        // imageUrl2 gives a smaller row of two or three; anything else gives one large image.
        if (item.creativeType == 3) {
            // The cast relies on the constructor's runnable having already added titleView to
            // rootLayout with RelativeLayout params; this branch moves the title from 11/17 dp to
            // 18/11 dp left/top.
            RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
            titleLayoutParams.leftMargin = ApkPathResolver.dpToPx(context, 18);
            titleLayoutParams.topMargin = ApkPathResolver.dpToPx(context, 11);
            titleView.setLayoutParams(titleLayoutParams);
            // 图片横排
            LinearLayout bannerLayout = new LinearLayout(context);
            bannerLayout.setOrientation(LinearLayout.HORIZONTAL);
            // One params object is shared by every image in the row: each is 105x73 dp with 3 dp
            // on both sides, and weight 1 splits any leftover row width evenly among however many
            // images were added.
            LinearLayout.LayoutParams bannerLayoutParams1 = new LinearLayout.LayoutParams(ApkPathResolver.dpToPx(context, 105), ApkPathResolver.dpToPx(context, 73));

            bannerLayoutParams1.leftMargin = ApkPathResolver.dpToPx(context, 3);
            bannerLayoutParams1.rightMargin = ApkPathResolver.dpToPx(context, 3);
            bannerLayoutParams1.weight = 1;
            // 添加第一张图片
            ImageView bannerImage1 = new ImageView(context);
            bannerLayout.addView(bannerImage1, bannerLayoutParams1);
            // The first image is always added; the second and third follow only for non-empty
            // URLs, so the row holds one to three images.
            loadImage(item.imageUrl, bannerImage1, true);

            // 添加第二张图片
            if (!TextUtils.isEmpty(item.imageUrl2)) {
                ImageView bannerImage2 = new ImageView(context);
                bannerLayout.addView(bannerImage2, bannerLayoutParams1);
                loadImage(item.imageUrl2, bannerImage2, false);
            }

            // 添加第三张图片
            if (!TextUtils.isEmpty(item.imageUrl3)) {
                ImageView bannerImage3 = new ImageView(context);
                bannerLayout.addView(bannerImage3, bannerLayoutParams1);
                loadImage(item.imageUrl3, bannerImage3, false);
            }

            RelativeLayout.LayoutParams bannerLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bannerLayoutParams.leftMargin = ApkPathResolver.dpToPx(context, 15);
            bannerLayoutParams.rightMargin = ApkPathResolver.dpToPx(context, 15);
            bannerLayoutParams.topMargin = ApkPathResolver.dpToPx(context, 5);
            bannerLayoutParams.bottomMargin = ApkPathResolver.dpToPx(context, 13);
            bannerLayoutParams.addRule(RelativeLayout.BELOW, 1);
            rootLayout.addView(bannerLayout, bannerLayoutParams);

            RelativeLayout.LayoutParams rootLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The card is attached only after its image block is in place, and each branch does
            // this itself.
            container.addView(rootLayout, rootLayoutParams);
        } else if (!TextUtils.isEmpty(item.imageUrl2)) {
            // 添加2张图片
            LinearLayout bannerLayout = new LinearLayout(context);
            // This branch keeps the constructor's title margins and uses 105x50 dp images with a 2
            // dp gap on the right of each; imageUrl2 is known non-empty here, so at least two
            // image views are created.
            bannerLayout.setOrientation(LinearLayout.HORIZONTAL);
            ImageView bannerImage1 = new ImageView(context);
            LinearLayout.LayoutParams bannerLayoutParams1 = new LinearLayout.LayoutParams(ApkPathResolver.dpToPx(context, 105), ApkPathResolver.dpToPx(context, 50));

            bannerLayoutParams1.rightMargin = ApkPathResolver.dpToPx(context, 2);

            // 添加第二张图片
            ImageView bannerImage2 = new ImageView(context);
            bannerLayout.addView(bannerImage1, bannerLayoutParams1);
            bannerLayout.addView(bannerImage2, bannerLayoutParams1);

            // 添加第三张图片
            if (!TextUtils.isEmpty(item.imageUrl3)) {
                ImageView bannerImage3 = new ImageView(context);
                bannerLayout.addView(bannerImage3, bannerLayoutParams1);
                loadImage(item.imageUrl3, bannerImage3, false);
            }

            RelativeLayout.LayoutParams bannerLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bannerLayoutParams.leftMargin = ApkPathResolver.dpToPx(context, 11);
            bannerLayoutParams.rightMargin = ApkPathResolver.dpToPx(context, 11);
            bannerLayoutParams.addRule(RelativeLayout.BELOW, 1);
            rootLayout.addView(bannerLayout, bannerLayoutParams);
            RelativeLayout.LayoutParams rootLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            container.addView(rootLayout, rootLayoutParams);

            // Images for this branch are requested after the card is attached; only the first
            // image passes true as the third loadImage argument, as in the other branches.
            loadImage(item.imageUrl2, bannerImage2, false);
            loadImage(item.imageUrl, bannerImage1, true);
        } else {
            // Single-image layout: one image at a fixed 163 dp height, full width minus 11 dp left
            // and 16 dp right, stretched with FIT_XY to fill that box.
            bannerImage = new ImageView(context);
            bannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
            RelativeLayout.LayoutParams bannerLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ApkPathResolver.dpToPx(context, 163));
            bannerLayoutParams.leftMargin = ApkPathResolver.dpToPx(context, 11);
            bannerLayoutParams.rightMargin = ApkPathResolver.dpToPx(context, 16);
            bannerLayoutParams.topMargin = ApkPathResolver.dpToPx(context, 16);
            bannerLayoutParams.bottomMargin = ApkPathResolver.dpToPx(context, 16);
            bannerLayoutParams.addRule(RelativeLayout.BELOW, 1);
            rootLayout.addView(bannerImage, bannerLayoutParams);

            RelativeLayout.LayoutParams rootLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            container.addView(rootLayout, rootLayoutParams);
            loadImage(item.imageUrl, bannerImage,true);
        }

        // The close button is added in every branch, after the image block, pinned to the top
        // right corner 8 dp in from each edge.
        ImageView closeButton = new ImageView(context);
        closeButton.setScaleType(ImageView.ScaleType.FIT_XY);
        RelativeLayout.LayoutParams closeLayoutParams = new RelativeLayout.LayoutParams(ApkPathResolver.dpToPx(context, 21), ApkPathResolver.dpToPx(context, 21));
        closeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        closeLayoutParams.rightMargin = ApkPathResolver.dpToPx(context, 8);
        closeLayoutParams.topMargin = ApkPathResolver.dpToPx(context, 8);
        closeButton.setImageDrawable(context.getResources().getDrawable(R.drawable.madsdk_ic_close));
        rootLayout.addView(closeButton, closeLayoutParams);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // GONE frees the card's layout space as well as hiding it, but the card stays
                // attached to the container.
                if (rootLayout != null) {
                    rootLayout.setVisibility(View.GONE);
                }

                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
    }
}
