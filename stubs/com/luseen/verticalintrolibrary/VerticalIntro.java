// Replacement for the walkthrough library's VerticalIntro (the library is not served): shows the
// items that init() adds one at a time, with a Next control that reads Done on the last item and an
// optional Skip control. Its views are built in code, so it needs no resources of its own.
package com.luseen.verticalintrolibrary;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class VerticalIntro extends AppCompatActivity {
    private final List<VerticalIntroItem> items = new ArrayList<>();
    private boolean skipEnabled;
    private String nextText = "Next";
    private int current;
    private LinearLayout itemView, bottomView;
    private ImageView imageView;
    private TextView titleView, textView;
    private Button skipButton, nextButton;

    protected abstract void init();

    protected abstract Integer setLastItemBottomViewColor();

    protected abstract void onSkipPressed(View currentItem);

    protected abstract void onFragmentChanged(int currentItem);

    protected abstract void onDonePressed();

    protected void setSkipEnabled(boolean skipEnabled) {
        this.skipEnabled = skipEnabled;
    }

    protected void setNextText(String nextText) {
        this.nextText = nextText;
    }

    protected void addIntroItem(VerticalIntroItem item) {
        items.add(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();

        itemView = new LinearLayout(this);
        itemView.setOrientation(LinearLayout.VERTICAL);
        itemView.setGravity(Gravity.CENTER);
        imageView = new ImageView(this);
        titleView = new TextView(this);
        textView = new TextView(this);
        titleView.setGravity(Gravity.CENTER);
        textView.setGravity(Gravity.CENTER);
        itemView.addView(imageView);
        itemView.addView(titleView);
        itemView.addView(textView);

        skipButton = new Button(this, null, android.R.attr.borderlessButtonStyle);
        skipButton.setText("Skip");
        skipButton.setVisibility(skipEnabled ? View.VISIBLE : View.GONE);
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSkipPressed(itemView);
            }
        });
        nextButton = new Button(this, null, android.R.attr.borderlessButtonStyle);
        // In this stub only this button moves between items; the library's vertical pager also
        // lets the user swipe.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (current == items.size() - 1) {
                    onDonePressed();
                } else {
                    show(++current);
                    onFragmentChanged(current);
                }
            }
        });
        bottomView = new LinearLayout(this);
        bottomView.setGravity(Gravity.END);
        bottomView.addView(skipButton);
        bottomView.addView(nextButton);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(itemView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(bottomView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        show(0);
    }

    private void show(int index) {
        VerticalIntroItem item = items.get(index);
        boolean last = index == items.size() - 1;
        int background = ContextCompat.getColor(this, item.backgroundColor);
        itemView.setBackgroundColor(background);
        imageView.setImageResource(item.image);
        titleView.setText(item.title);
        titleView.setTextColor(ContextCompat.getColor(this, item.titleColor));
        titleView.setTextSize(item.titleSize);
        textView.setText(item.text);
        textView.setTextColor(ContextCompat.getColor(this, item.textColor));
        textView.setTextSize(item.textSize);
        nextButton.setText(last ? "Done" : nextText);
        nextButton.setTextColor(ContextCompat.getColor(this, item.nextTextColor));
        skipButton.setTextColor(ContextCompat.getColor(this, item.nextTextColor));
        bottomView.setBackgroundColor(last ? ContextCompat.getColor(this, setLastItemBottomViewColor()) : background);
    }
}
