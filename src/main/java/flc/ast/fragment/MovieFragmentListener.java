/*
 * Receives the results of MovieFragment's requests and routes them by the kind fixed at
 * construction, driving a chain of loads. Kind 0 gets the root tags and requests child tags for up
 * to three of them, and kinds 1 to 3 fill the three chip rows. Kind 3 also picks the grid's tag,
 * loads the grid and installs the refresh header, footer and listener. Any other kind, such as 4
 * from getData, puts movie items into the grid. Each branch returns without change on failure,
 * null or an empty list.
 */
package flc.ast.fragment;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import callback.ResultCallback;

import app.dispatch.CallbackDispatcher;

import flc.ast.utils.MyStkResMovieExtra;

import java.util.List;

import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkTagResBean;

public final class MovieFragmentListener implements ResultCallback {

    public final int kind;
    public final MovieFragment fragment;

    @Override
    public final void onResult(boolean success, String s, Object o) {
        switch (kind) {
            case 0:
                List<StkTagResBean> tagList = (List) o;
                if (!success || tagList == null || tagList.size() == 0) {
                    return;
                }
                // Tags 0, 1 and 2 go to the three rows; a row with no tag of its own stays empty.
                String hashId0 = tagList.get(0).getHashid();
                MovieFragment.loadClassify1(fragment, hashId0);

                if (tagList.size() > 1) {
                    String hashId1 = tagList.get(1).getHashid();
                    MovieFragment.loadClassify2(fragment, hashId1);
                }

                if (tagList.size() > 2) {
                    String hashId2 = tagList.get(2).getHashid();
                    MovieFragment.loadClassify3(fragment, hashId2);
                }
                break;
            case 1:
                List<StkTagResBean> tagList1 = (List) o;
                if (!success || tagList1 == null || tagList1.size() == 0) {
                    return;
                }
                // Item 0 is marked selected before setList so the row matches oldPosition1
                // starting at 0.
                tagList1.get(0).setSelected(true);
                MovieFragment.getClassifyAdapter1(fragment).setList(tagList1);
                break;
            case 2:
                List<StkTagResBean> tagList2 = (List) o;
                if (!success || tagList2 == null || tagList2.size() == 0) {
                    return;
                }
                tagList2.get(0).setSelected(true);
                MovieFragment.getClassifyAdapter2(fragment).setList(tagList2);
                break;
            case 3:
                List<StkTagResBean> tagList3 = (List) o;
                if (!success || tagList3 == null || tagList3.size() == 0) {
                    return;
                }
                tagList3.get(0).setSelected(true);
                // Only row 3's reply sets the grid's tag, so the first grid content comes from row
                // 3's first tag, and the grid load and the refresh setup below both wait on this
                // reply.
                String hashId = tagList3.get(0).getHashid();
                MovieFragment.setSelHashId(fragment, hashId);
                MovieFragment.getClassifyAdapter3(fragment).setList(tagList3);
                MovieFragment.loadData(fragment);

                fragment.mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(fragment.mContext));
                fragment.mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(fragment.mContext));
                // Each kind-3 reply installs a new header, footer and listener, replacing any set
                // before.
                fragment.mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new CallbackDispatcher(this, 5));
                break;
            default:
                List<StkResBeanExtraData<MyStkResMovieExtra>> movieList =
                        (List<StkResBeanExtraData<MyStkResMovieExtra>>) o;
                if (!success || movieList == null || movieList.size() == 0) {
                    return;
                }
                // Page 1 replaces the grid and any other page appends; for example, a chip tap
                // resets the page to 1, so its reply replaces the earlier tag's movies.
                if (MovieFragment.getPage(fragment) == 1) {
                    MovieFragment.getMovieAdapter(fragment).setList(movieList);
                } else {
                    MovieFragment.getMovieAdapter(fragment).addData(movieList);
                }
        }
    }

    public MovieFragmentListener(MovieFragment movieFragment, int kind) {
        this.kind = kind;
        fragment = movieFragment;
    }
}
