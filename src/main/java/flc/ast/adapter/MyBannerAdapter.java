/*
 * Banner adapter that inflates item_banner per page and fills it from the movie bean's name and
 * thumbnail URL. Images load through Glide bound to the context field rather than the parent
 * view's context.
 */
package flc.ast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import flc.ast.R;
import flc.ast.utils.MyStkResMovieExtra;

import java.util.List;

import stark.common.bean.StkResBeanExtraData;

/**
 * Banner pages: the movie's thumbnail and name. context must be set before the banner binds.
 */
public class MyBannerAdapter extends BannerAdapter<StkResBeanExtraData<MyStkResMovieExtra>, MyBannerAdapter.Holder> {
    /**
     * Glide loads are tied to this context, not to the banner's views.
     */
    public Context context;

    public MyBannerAdapter(List<StkResBeanExtraData<MyStkResMovieExtra>> list) {
        super(list);
    }

    @Override
    public Holder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's RecyclerView adds the view itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false));
    }

    @Override
    public void onBindView(Holder holder, StkResBeanExtraData<MyStkResMovieExtra> data, int position, int size) {
        ((TextView) holder.itemView.findViewById(R.id.tvBanner)).setText(data.getName());
        // Views are looked up on each bind, since Holder keeps no references.
        Glide.with(context).load(data.getThumbUrl()).into((ImageView) holder.itemView.findViewById(R.id.ivBanner));
    }

    /**
     * Bare holder; binding reaches views through itemView.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View view) {
            super(view);
        }
    }
}
