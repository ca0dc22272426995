/*
 * Shows an exam answer card: a full-screen popup whose grid holds one numbered cell per question.
 * Answered questions (answer equal to 1) are drawn in the highlighted style and the rest in the
 * plain one. showAnswerCard inflates fresh content, displays it, then wires the dismiss tap and
 * the grid. A tap on a cell passes its zero-based position to the caller's OnClickEvent, which
 * maps it back to a question in the same list.
 */
package com.dravavik.heliang.whceandroid.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravavik.heliang.whceandroid.R;
import com.dravavik.heliang.whceandroid.adapter.FuAdapter;
import com.dravavik.heliang.whceandroid.beans.ExamThemeListCountBean;

import java.util.List;

public class KaoShiLogPromptPopup extends PopupWindow {

    private OnClickEvent mClickEvent;

    public interface OnClickEvent{
        void onItemClick(int position);
    }

    private Context context;

    private GridView gridView;
    private RelativeLayout rl;

    public KaoShiLogPromptPopup(Context context) {
        this.context = context;
    }

    /**
     * Each call replaces the content view and the stored listener. l must be non-null, since item
     * clicks invoke it without a check.
     */
    public void showAnswerCard(List<ExamThemeListCountBean.ThemesBean> list, View v, OnClickEvent l) {
        mClickEvent = l;
        View view = View.inflate(context, R.layout.popup_kaoshi_log, null);
        gridView = view.findViewById(R.id.gv);
        rl = view.findViewById(R.id.rl);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setFocusable(true);
        setAnimationStyle(R.style.mypopwindow_anim_style);
        setOutsideTouchable(true);
        setContentView(view);

        // The popup is shown before the grid gets its adapter. The anchor v only supplies the
        // window, and Gravity.BOTTOM with zero offsets pins the popup to that window's bottom.
        showAtLocation(v, Gravity.BOTTOM, 0, 0);
        update();

        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        FuAdapter gridViewAdapter = new FuAdapter(context, list) {
            @Override
            public View getItemView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gv_type, parent, false);
                }

                TextView tv = convertView.findViewById(R.id.tv);
                // Labels are one-based: position 0 shows "1".
                tv.setText( "" + (position + 1));
                // The cell style is set on every bind in both branches, because a recycled
                // convertView keeps the colors of the question it last showed.
                if(list.get(position).getAnswer() == 1){
                    tv.setTextColor(context.getResources().getColor(R.color.bai));
                    tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_text_lan));
                }else{
                    tv.setTextColor(context.getResources().getColor(R.color.lan));
                    tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_text_bai));
                }

                return convertView;
            }
        };
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mClickEvent.onItemClick(position);
            }
        });

        gridView.setAdapter(gridViewAdapter);

    }

}
