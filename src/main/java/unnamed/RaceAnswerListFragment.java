/*
 * Fragment that fetches the question list from the server, keeps it in its own list and shows it
 * through an inline RecyclerView adapter. initData sets up the list and the loading manager's
 * reload click, then starts the first load; every later load comes from that reload click or from
 * a RaceAnswerEvent. The fragment itself is the request callback: a RaceAnswerQuestionBean
 * replaces the whole list and refreshes the adapter, while network and code failures go to the
 * inherited showDefaultNetworkError and showDataError.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.VolleyError;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.fragments.WSFragment;
import com.lorrevo.beautylive.data.bean.raceanswer.QuestionItemBean;
import com.lorrevo.beautylive.data.bean.raceanswer.RaceAnswerQuestionBean;
import com.lorrevo.beautylive.ui.widget.raceanswer.QuestionItemLayout;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The hot questions, one QuestionItemLayout a row. The list comes from GET
 * /ba/ask/question/list (beside /ba/ask/question/get and /ba/ask/question/answer/get) as a
 * RaceAnswerQuestionBean; a row, or an unanswered question's flag, opens its detail screen.
 */
public class RaceAnswerListFragment extends WSFragment implements ResponseCallback {

    /**
     * Backing data of the adapter; only onResponseSuccess changes it, and it replaces every entry
     * at once.
     */
    private final List<QuestionItemBean> questions = new ArrayList<QuestionItemBean>();
    private final RecyclerView.Adapter<BaseViewHolder> adapter = new RecyclerView.Adapter<BaseViewHolder>() {
        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated from XML: QuestionItemLayout binds its views in onFinishInflate and unbinds
            // them when it leaves the window, so a row that left is not used again.
            BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.t10_item_question, parent, false));
            holder.setIsRecyclable(false);
            return holder;
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            ((QuestionItemLayout) holder.itemView).setQuestion(questions.get(position));
            // A new listener is made on every bind, so a tap always carries the question now at
            // that position.
            holder.itemView.setOnClickListener(new QuestionFlagClickListener((QuestionItemLayout) holder.itemView, questions.get(position)));
        }

        @Override
        public int getItemCount() {
            return questions.size();
        }
    };

    @Override
    public int getContentLayout() {
        return R.layout.fragment_race_answer_list;
    }

    @Override
    public void initData(View view, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) view.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        loadingManager.setReloadDataWhenClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadQuestions();
            }
        });
        // The first load runs as soon as the views are set; the click listener above repeats the
        // same load when the loading manager's view is tapped.
        loadQuestions();
    }

    /** An answer was published: the list reloads to show the question answered. */
    @Subscribe
    public void onEvent(RaceAnswerEvent event) {
        loadQuestions();
    }

    private void loadQuestions() {
        // An empty parameter map: the list is requested by GET with no query arguments, and this
        // fragment receives the answer.
        GsonRequest<RaceAnswerQuestionBean> request = new GsonRequest<RaceAnswerQuestionBean>(
                "/ba/ask/question/list", new HashMap<String, String>(), RaceAnswerQuestionBean.class, this);
        request.setMethodGet();
        request.send();
    }

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        if (response instanceof RaceAnswerQuestionBean) {
            // Only a response of the expected type clears the loading state; any other object is
            // ignored and leaves the list as it was.
            loadingManager.clearState();
            questions.clear();
            // A null question_list leaves an empty list rather than the old rows, because the
            // clear has already run.
            if (((RaceAnswerQuestionBean) response).question_list != null) {
                questions.addAll(((RaceAnswerQuestionBean) response).question_list);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResponseFailure(VolleyError error, Object tag, Object payload) {
        showDefaultNetworkError();
    }

    @Override
    public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object tag, Object payload) {
        showDataError(code, messageCn);
    }
}
