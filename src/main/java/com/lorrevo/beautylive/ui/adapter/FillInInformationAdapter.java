/*
 * Shows a list of local or remote images, or video thumbnails, taken from a caller-owned list of
 * QCSLocalImageBean. Each row holder binds its views through ButterKnife when it is built. Taps on
 * the image or the remove button go to OnImageItemListener with the holder's adapter position.
 * bindData picks one of four looks based on the bean: video thumbnail, "add" placeholder, remote
 * image or local file. The item count is the list's size, read on every call.
 */
package com.lorrevo.beautylive.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.QCSLocalImageBean;

import java.util.List;

import android.support.v7.widget.RecyclerView;
import unnamed.BaseViewHolder;
import unnamed.OnImageItemListener;
import unnamed.LoggingImageLoader;
import unnamed.DisplayOptionsFactory;
import unnamed.ItemDragHelper;

public class FillInInformationAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Read when each row is bound, so changes the caller makes to this list show up once the
     * adapter is notified.
     */
    List<QCSLocalImageBean> images = null;

    private LayoutInflater inflater;
    private Activity activity;

    private ItemDragHelper itemListener;

    OnImageItemListener actionListener;

    private int maxImageCount;

    public FillInInformationAdapter(Activity context, List<QCSLocalImageBean> images, int maxImageCount) {
        this.inflater = LayoutInflater.from(context);
        this.images = images;
        this.activity = context;
        this.maxImageCount = maxImageCount;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void setItemListener(ItemDragHelper listener) {
        this.itemListener = listener;
    }

    public void setActionListener(OnImageItemListener listener) {
        this.actionListener = listener;
    }

    public FillInInformationHolder createHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_fill_inforamtion, parent, false);
        FillInInformationHolder holder = new FillInInformationHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        FillInInformationHolder fillHolder = (FillInInformationHolder) holder;
        bindViewHolder(fillHolder, position);
    }

    public void bindViewHolder(FillInInformationHolder holder, int position) {
        // The position argument is not passed on. The holder reads its own adapter position
        // instead.
        holder.bindData();
    }


    public class FillInInformationHolder extends BaseViewHolder implements View.OnClickListener,View.OnTouchListener{

        @BindView(R.id.item_fill_inforamtion_image)
        public ImageView itemFillInInformationImage;
        @BindView(R.id.item_fill_inforamtion_rem_btn)
        public ImageView itemFillInInformationRemBtn;
        @BindView(R.id.item_fill_inforamtion_rl)
        public RelativeLayout itemFillInInformationRl;
        @BindView(R.id.item_fill_inforamtion_video)
        public ImageView itemFillInInformationVideo;
        @BindView(R.id.item_fill_inforamtion_bg)
        public View itemFillInInformationBg;

        final FillInInformationAdapter parentAdapter;

        public FillInInformationHolder(View view) {
            super(view);
            // The holder keeps the outer adapter, so the listener and image list are read from it
            // at click and bind time.
            parentAdapter = FillInInformationAdapter.this;
            // Binding must come before setting the listeners, because the view fields are null
            // until ButterKnife fills them.
            ButterKnife.bind(this, view);

            itemFillInInformationRemBtn.setOnClickListener(this);
            itemFillInInformationImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(v.getId() == R.id.item_fill_inforamtion_rem_btn){
                if(parentAdapter.actionListener != null){
                    // getAdapterPosition returns -1 (NO_POSITION) if the row has been removed but
                    // is still on screen, and that value is passed on unchanged.
                    parentAdapter.actionListener.onImageDelete(getAdapterPosition());
                }
            }else if( v.getId() == R.id.item_fill_inforamtion_image) {
                if(parentAdapter.actionListener != null){
                    parentAdapter.actionListener.onImageClick(getAdapterPosition());
                }
            }
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Returning false leaves the touch unconsumed, so the image's click listener still
            // fires.
            return false;
        }

        public void bindData(){
            QCSLocalImageBean data = parentAdapter.images.get(getAdapterPosition());
            itemFillInInformationImage.setOnTouchListener(this);

            // The image branch is taken only when there is no video URL. An empty image path is
            // also shown there, as a local file, and only the exact path "add" gets the
            // placeholder.
            if(TextUtils.isEmpty(data.getVideo_url())){
                // "add" marks the placeholder slot for picking a new image
                if (TextUtils.isEmpty(data.getImagePath()) || (!data.getImagePath().equals("add"))) {
                    if (!TextUtils.isEmpty(data.getImagePath()) && data.getImagePath().contains("http"))
                        LoggingImageLoader.getInstance().displayImage(data.getUploadImgUrl(), itemFillInInformationImage, DisplayOptionsFactory.defaultOptions());
                    else
                        LoggingImageLoader.getInstance().displayImage("file://" + data.getImagePath(), itemFillInInformationImage, DisplayOptionsFactory.defaultOptions());
                    itemFillInInformationRemBtn.setVisibility(View.VISIBLE);
                } else {
                    // The placeholder slot has a fixed icon and no remove button.
                    itemFillInInformationImage.setImageResource(R.mipmap.ba_qas_ask_img);
                    itemFillInInformationRemBtn.setVisibility(View.GONE);
                }
                itemFillInInformationVideo.setVisibility(View.GONE);
                itemFillInInformationBg.setVisibility(View.GONE);
            }else{
                // A video row shows the video overlay and background, hides the remove button, and
                // loads its thumbnail from img_url.
                itemFillInInformationVideo.setVisibility(View.VISIBLE);
                itemFillInInformationBg.setVisibility(View.VISIBLE);
                itemFillInInformationRemBtn.setVisibility(View.GONE);
                LoggingImageLoader.getInstance().displayImage(data.getImg_url(), itemFillInInformationImage, DisplayOptionsFactory.defaultOptions());
            }
        }

    }

}
