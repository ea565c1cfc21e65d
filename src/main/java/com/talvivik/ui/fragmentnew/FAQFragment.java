/*
 * Shows the FAQ list. onCreateView builds the binding, points Retry at getData, creates the
 * presenter and starts the first load. getData checks for a connection: offline it only shows the
 * network layout, online it asks the presenter for the data. The presenter answers through
 * dataSuccess with the raw JSON text, which is parsed, switches between the empty layout and the
 * list, and hands the array to a new FaqAdapter that fills one two-line row per entry.
 */
package com.talvivik.ui.fragmentnew;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.databinding.FragmentFAQBinding;
import com.talvivik.ui.fragments.BaseFragment;
import com.talvivik.ui.presenter.FAQPresenter;
import com.talvivik.ui.view.FAQView;
import com.talvivik.utils.NetworkAlertUtility;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Questions and answers from getFAQList ({"list": [{"question", "answer"}]}), one row each.
 */
public class FAQFragment extends BaseFragment implements FAQView {
    FragmentFAQBinding binding;
    FAQPresenter presenter;

    public static FAQFragment newInstance() {
        return new FAQFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFAQBinding.inflate(inflater, container, false);
        binding.rvFaq.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Retry runs the same check again, so the offline layout hides only once a connection is
        // found.
        binding.network.btnRetry.setOnClickListener(v -> getData());
        presenter = new FAQPresenter();
        presenter.setView(this);
        getData();
        return binding.getRoot();
    }

    public void getData() {
        // Online hides the network layout and starts the request; offline shows it and sends
        // nothing.
        boolean online = NetworkAlertUtility.isConnectingToInternet(getActivity());
        binding.network.layoutNetwork.setVisibility(online ? View.GONE : View.VISIBLE);
        if (online) {
            presenter.getFAQData(getActivity());
        }
    }

    @Override
    public void dataSuccess(String data) {
        // A parse failure leaves list null, which the empty check below treats like an empty list,
        // so malformed text shows the empty layout.
        JSONArray list = null;
        try {
            list = new JSONObject(data).optJSONArray("list");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For example, {"list": []} has length 0 and a body without "list" gives null from
        // optJSONArray; both show the empty layout.
        boolean empty = list == null || list.length() == 0;
        binding.emptyData.emptyLayoutOuter.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.rvFaq.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            // Each successful answer builds a fresh adapter over the new array instead of updating
            // the old one.
            binding.rvFaq.setAdapter(new FaqAdapter(list));
        }
    }

    static class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.Holder> {
        final JSONArray list;

        FaqAdapter(JSONArray list) {
            this.list = list;
        }

        @Override
        public int getItemCount() {
            return list.length();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // optJSONObject gives null for a missing or non-object entry; that row shows blank
            // text instead of throwing.
            JSONObject item = list.optJSONObject(position);
            holder.question.setText(item == null ? "" : item.optString("question"));
            holder.answer.setText(item == null ? "" : item.optString("answer"));
        }

        static class Holder extends RecyclerView.ViewHolder {
            final TextView question, answer;

            Holder(View view) {
                super(view);
                // text1 and text2 are the two TextViews of the platform's simple_list_item_2 row,
                // inflated above.
                question = view.findViewById(android.R.id.text1);
                answer = view.findViewById(android.R.id.text2);
            }
        }
    }
}
