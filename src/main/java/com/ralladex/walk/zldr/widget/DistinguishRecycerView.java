/*
 * Shows a question's answer choices as a vertical list and reports taps to one listener. Each call
 * to setIdiomAnswerLists wraps the given list in a new inner adapter. That adapter sets each row's
 * text and a click handler that passes on the tapped view and its IdiomAnswer. The listener is
 * looked up when a row is tapped, so it may be set before or after the answers.
 */
package com.ralladex.walk.zldr.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.IdiomAnswer;
import com.ralladex.walk.R;

import java.util.ArrayList;

/**
 * Lists the choices of a quiz question, one item_idiom_answer row each; a tap on a row reports the
 * row and its answer.
 */
public class DistinguishRecycerView extends RecyclerView {

    private OnItemAnswerClickListener listener;

    public DistinguishRecycerView(Context context) {
        this(context, null);
    }

    public DistinguishRecycerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // LinearLayoutManager defaults to vertical, one row under another.
        setLayoutManager(new LinearLayoutManager(context));
    }

    /** A new adapter each time, so rows marked for the last question are not reused. */
    public void setIdiomAnswerLists(ArrayList<IdiomAnswer> answers) {
        setAdapter(new AnswerAdapter(answers));
    }

    public void setOnClickItemAnswer(OnItemAnswerClickListener listener) {
        // Null stops tap reports. Rows already bound pick up the change, since they read this
        // field on every tap.
        this.listener = listener;
    }

    public interface OnItemAnswerClickListener {
        void onClickItemAnswer(View item, IdiomAnswer answer);
    }

    private class AnswerAdapter extends Adapter<ViewHolder> {
        /**
         * Holds the caller's list itself, not a copy.
         */
        private final ArrayList<IdiomAnswer> answers;

        AnswerAdapter(ArrayList<IdiomAnswer> answers) {
            this.answers = answers;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // ViewHolder is abstract, hence the empty anonymous subclass. Passing false leaves
            // attaching the row to the RecyclerView.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_idiom_answer, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            IdiomAnswer answer = answers.get(position);
            ((TextView) holder.itemView.findViewById(R.id.idiom_answer)).setText(answer.getAnswer());
            // The handler is replaced on every bind, so a recycled row reports the answer it now
            // shows, not the one from its earlier position.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) listener.onClickItemAnswer(v, answer);
            });
        }

        @Override
        public int getItemCount() {
            return answers.size();
        }
    }
}
