/*
 * Binds a list of VideoItemModel entries to cards that show each video's name and a thumbnail
 * fetched by Picasso. Each row inflates video_item_with_image, and VideoItemDetails keeps its
 * card, text and image views so binding only sets values.
 */
package teldabex.banglarbhatiyaligan.Adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

import teldabex.banglarbhatiyaligan.Model.VideoItemModel;
import teldabex.banglarbhatiyaligan.R;

public class VideoItemAdapter extends RecyclerView.Adapter<VideoItemAdapter.VideoItemDetails> {
    /**
     * Held by reference as passed in, so positions and getItemCount follow later changes to the
     * caller's list.
     */
    private List<VideoItemModel> videoItemModels;
    private Context context;

    public VideoItemAdapter(Context mContext,List<VideoItemModel> videoItemModels) {
        context=mContext;
        this.videoItemModels = videoItemModels;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public VideoItemDetails onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed for layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View v= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_item_with_image,viewGroup,false);
        return new VideoItemDetails(v);
    }

    @Override
    public void onBindViewHolder(VideoItemDetails videoItemDetails, int i) {
        videoItemDetails.videoName.setText(videoItemModels.get(i).getVideoName());
        Picasso.with(context)
                .load("http://img.youtube.com/vi/" + videoItemModels.get(i).getVideoUrl() + "/0.jpg")
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(videoItemDetails.imageView);
    }

    @Override
    public int getItemCount() {
        return videoItemModels.size();
    }

    public static class VideoItemDetails extends  RecyclerView.ViewHolder{
        CardView cv;
        TextView videoName;
        ImageView imageView ;

        VideoItemDetails(View itemView) {
            super(itemView);
            cv= itemView.findViewById(R.id.cv);
            videoName=itemView.findViewById(R.id.videoitem);
            imageView=itemView.findViewById(R.id.imageview);
        }
    }
}
