/*
 * Presents one quiz question at a time and scores the user's taps on its answer choices. On start,
 * initData tries to rebuild a question from JSON stored in SpHelper; if nothing parses,
 * fetchQuestion asks the view model, whose posted QABean reaches showQuestion and refills the
 * question text, analysis and choice list. Each tap marks the row right or wrong against
 * rightAnswer, updates the counters, calls requestAnswer, then after a delay either shows the
 * finished-for-today state or requests the next question. A negative question_num on the current
 * question is the signal that today's questions are used up, and the four fields below are shared
 * by all these paths.
 */
package com.ralladex.walk.zldr.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.garrilix.common.bean.QABean;
import com.garrilix.common.IdiomAnswer;
import com.garrilix.mvvm.base.BaseDbFragment;
import com.ralladex.walk.R;
import com.ralladex.walk.databinding.FragmentHealthQaToolBinding;
import com.ralladex.walk.zldr.viewmodel.ToolHealthQAModel;
import com.ralladex.walk.zldr.widget.DistinguishRecycerView;

import java.util.ArrayList;

import unnamed.MainThreadRunner;
import unnamed.SpHelper;
import unnamed.StatusBarUtil;
import unnamed.StatusBarUtils;
import unnamed.UiRunnable;

public class ToolHealthQAFragment extends BaseDbFragment<ToolHealthQAModel, FragmentHealthQaToolBinding> implements DistinguishRecycerView.OnItemAnswerClickListener {
    /**
     * Last question shown, from either stored JSON or the view model; its question_num decides
     * whether another question may be requested. Null until one arrives.
     */
    QABean currentQuestion;
    /**
     * Compared with equals against the tapped choice text, so it has to match one choice string
     * exactly to ever count as correct.
     */
    String rightAnswer = "";  // Default value for right answer
    /**
     * Feeds the "第N题" label; it goes up on every tap, right or wrong, and is not reset anywhere
     * here.
     */
    int questionIndex = 1;  // Start with question index 1
    int correctCount = 0;  // Track the number of correct answers

    @Override
    public void createObserver() {
        super.createObserver();
        // Each QABean the view model posts lands in showQuestion; observing with the view
        // lifecycle owner stops delivery once the view is destroyed.
        mViewModel.getQuestionBean().observe(getViewLifecycleOwner(), this::showQuestion);
    }

    private void showQuestion(QABean data) {
        // Returning early on a null bean keeps the later data.getQuestion() calls from running on
        // null.
        if (isFragmentInvalid() || data == null) return;
        Log.e("TAG-result", data.getQuestion().toString());
        if (data != null) {
            currentQuestion = data;
            // Prefixing "" means a null question field is shown as the text "null" instead of
            // throwing.
            mDatabind.qaQuestionText.setText("" + data.getQuestion().getQuestion());
            mDatabind.analysisText.setText("" + data.getQuestion().getQuestion_analysis());
            rightAnswer = data.getQuestion().getRight_anser();
        }

        // Every choice gets false as its flag here, unlike initData; correctness is decided later
        // in onClickItemAnswer by comparing against rightAnswer.
        ArrayList<IdiomAnswer> answers = new ArrayList<>();
        for (String choice : data.getQuestion().getChoice()) {
            answers.add(new IdiomAnswer(choice, false));
        }

        mDatabind.answerRecyclerView.setIdiomAnswerLists(answers);
        // Registered again for each new question so taps on the refreshed list reach
        // onClickItemAnswer.
        mDatabind.answerRecyclerView.setOnClickItemAnswer(this);
    }

    @Override
    public void initData() {
        super.initData();
        String questionString = SpHelper.getString("问答数据", "");
        currentQuestion = new Gson().fromJson(questionString, QABean.class);
        // When the stored JSON yields no bean, currentQuestion stays null and the else branch
        // requests a fresh question.
        if (currentQuestion != null) {
            if (currentQuestion != null) {
                mDatabind.qaQuestionText.setText("" + currentQuestion.getQuestion().getQuestion());
                mDatabind.analysisText.setText("" + currentQuestion.getQuestion().getQuestion_analysis());
                rightAnswer = currentQuestion.getQuestion().getRight_anser();
            }

            ArrayList<IdiomAnswer> answers = new ArrayList<>();
            for (String choice : currentQuestion.getQuestion().getChoice()) {
                // Here the choice equal to the right answer is flagged true, e.g. choices "A","B"
                // with right answer "B" give flags false, true.
                boolean right = choice.equals(currentQuestion.getQuestion().getRight_anser());
                answers.add(new IdiomAnswer(choice, right));
            }
            mDatabind.answerRecyclerView.setIdiomAnswerLists(answers);
            if (currentQuestion != null) {
                // With a negative question_num the button turns into the finished label and no tap
                // listener is registered here; otherwise this fragment starts handling taps.
                if (currentQuestion.getQuestion_num() < 0) {
                    mDatabind.submitButton.setText("今日答题已完成，请明日再来！");
                    mDatabind.submitButton.setBackgroundResource(R.drawable.bg_shape_f8bb650_23);
                    mDatabind.submitButton.setTextColor(Color.parseColor("#F8B650"));
                    mDatabind.tipNoQaText.setVisibility(View.VISIBLE);
                } else {
                    mDatabind.answerRecyclerView.setOnClickItemAnswer(this);
                }
                Log.e("json", currentQuestion.getQuestion().toString());
            }

        } else {
            fetchQuestion();
        }
        // Runs on both branches, so the first screen reads "第1题" whether the question was restored
        // or requested.
        mDatabind.questionIndexText.setText("第" + questionIndex + "题");
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mDatabind.setViewModel(mViewModel);
        mDatabind.setFragment(this);

        StatusBarUtils.setTransparentStatusBar(mActivity);
        // Pads translucentLayout by the status bar height so content starts below the now
        // transparent status bar.
        StatusBarUtil.instance.applyPadding(mDatabind.translucentLayout, StatusBarUtils.getStatusBarHeight(mActivity));
        StatusBarUtils.setStatusBarDarkMode(mActivity);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_health_qa_tool;
    }

    public void closeActivity() {
        // Finishes the whole hosting activity, not just this fragment.
        mActivity.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClickItemAnswer(View row, IdiomAnswer answer) {
        // The tapped row's own text and icon views are restyled directly, looked up by id inside
        // that row.
        TextView answerText = row.findViewById(R.id.idiom_answer);
        ImageView answerIcon = row.findViewById(R.id.idiom_answer_righticon);

        // Compare the selected answer with the correct answer
        if (answer.getAnswer().equals(rightAnswer)) {
            // Correct answer
            answerIcon.setVisibility(View.VISIBLE);
            answerIcon.setImageResource(R.mipmap.yes_icon);  // Correct answer icon
            answerText.setBackgroundResource(R.drawable.bg_shape_41ac8f_23);  // Green background for correct answer
            answerText.setTextColor(Color.parseColor("#ffffff"));  // White text
            correctCount++;

            // Update correct answers count
            mDatabind.indexYesText.setText("答对题数 " + correctCount);
        } else {
            // Incorrect answer
            answerIcon.setVisibility(View.VISIBLE);
            answerText.setBackgroundResource(R.drawable.bg_shape_err_23);  // Background for incorrect answer
            answerText.setTextColor(Color.parseColor("#ffffff"));  // White text
            answerIcon.setImageResource(R.mipmap.err_icon);  // Incorrect answer icon
        }

        // Increment question index and update the question number display
        questionIndex++;
        mDatabind.questionIndexText.setText("第" + questionIndex + "题");

        // The view model is told about the answer immediately, before the delayed step decides
        // what comes next.
        mViewModel.requestAnswer();

        // After 500ms, either mark today's quiz as finished or fetch the next question
        MainThreadRunner.post(new UiRunnable() {
            @Override
            public void run() {
                // The delayed task can run after the fragment has gone, so validity is checked
                // again before touching mDatabind.
                if (isFragmentInvalid()) return;
                if (currentQuestion != null) {
                    // Same rule as initData: question_num -1 shows the finished state, while 0 or
                    // more stores the flag and calls requestQuestion, whose result arrives through
                    // showQuestion.
                    if (currentQuestion.getQuestion_num() < 0) {
                        SpHelper.putString("问答已答完", "false");
                        mDatabind.submitButton.setText("今日答题已完成，请明日再来！");
                        mDatabind.submitButton.setBackgroundResource(R.drawable.bg_shape_f8bb650_23);
                        mDatabind.tipNoQaText.setVisibility(View.VISIBLE);
                        mDatabind.submitButton.setTextColor(Color.parseColor("#F8B650"));
                    } else {
                        SpHelper.putString("问答已答完", "true");
                        mViewModel.requestQuestion();  // Fetch next question
                    }
                }
            }
        }, 500L);
    }

    /**
     * Requests a question when none is held, or when the held one has question_num of 0 or more; a
     * negative value means nothing is requested.
     */
    public void fetchQuestion() {
        // Logic to request the next question
        if (currentQuestion != null) {
            if (currentQuestion.getQuestion_num() >= 0) {
                mViewModel.requestQuestion();
            }
        } else {
            mViewModel.requestQuestion();
        }
    }

}
