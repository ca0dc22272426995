/*
 * Runs one exam session screen. It fetches one question page at a time from the server, shows that
 * page in the layout block for its question type, and keeps the learner's unsaved answer inside
 * the loaded bean. examThemeList is the hub: onCreate, the save callbacks behind the previous and
 * next buttons, and the answer-card popup all end by calling it. Its first successful reply starts
 * the countdown from the exam's time in minutes. The shared state is examThemeListBean (the page
 * and its answer), tms (the page shown) and the per-type view lists. Handing in, by the button or
 * when the countdown reaches zero, posts examFinish and opens the score screen.
 */
package com.dravavik.heliang.whceandroid.TheTest;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.dravavik.heliang.whceandroid.R;
import com.dravavik.heliang.whceandroid.adapter.FuAdapter;
import com.dravavik.heliang.whceandroid.application.AppApplication;
import com.dravavik.heliang.whceandroid.application.BaseActivity;
import com.dravavik.heliang.whceandroid.beans.ExamFinishBean;
import com.dravavik.heliang.whceandroid.beans.ExamOptionChangeBean;
import com.dravavik.heliang.whceandroid.beans.ExamTextChangeBean;
import com.dravavik.heliang.whceandroid.beans.ExamThemeListBean;
import com.dravavik.heliang.whceandroid.beans.ExamThemeListCountBean;
import com.dravavik.heliang.whceandroid.databinding.ActivityThetestBinding;
import com.dravavik.heliang.whceandroid.userInterface.RequestSerives;
import com.dravavik.heliang.whceandroid.utils.DialogUtil;
import com.dravavik.heliang.whceandroid.utils.KaoShiLogPromptPopup;
import com.dravavik.heliang.whceandroid.utils.SPUtils;
import com.dravavik.heliang.whceandroid.utils.StringUtils;
import com.google.gson.Gson;

import in.xiandan.countdowntimer.CountDownTimerSupport;
import in.xiandan.countdowntimer.OnCountDownTimerListener;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Every server call here builds its own Retrofit client with the scalars converter, so each reply
 * arrives as a raw String that is trimmed and then parsed with Gson.
 */
public class TheTestList extends BaseActivity implements View.OnClickListener{
    /**
     * Holds the loading dialog opened by the most recent save, answer-card or hand-in request;
     * each of their callbacks closes it, and examThemeList, which opens none, closes it once more
     * on success.
     */
    private Dialog mDialog;
    private ActivityThetestBinding mBinding;
    /**
     * The hand-in button and the countdown text, looked up by id rather than through mBinding.
     */
    private TextView tv_jj,tv_djs;
    /**
     * The page last loaded; only getThemes().get(0) is ever read. Each tap replaces its themes
     * list with a rebuilt ThemesBean carrying the new answer, so paging sends whatever this bean
     * holds at that moment.
     */
    private ExamThemeListBean examThemeListBean;
    /**
     * RadioGroups handed out by the single-choice adapter, recreated on each type-0 page; the
     * click listener compares them by identity with the tapped row view.
     */
    private List<RadioGroup> listRG;
    /**
     * The same collection for true/false (type 3) pages, kept apart so the two listeners never see
     * each other's rows.
     */
    private List<RadioGroup> listRG3;
    /**
     * Edit boxes of a fill-in page in option order, one per position; paging joins their text into
     * the answer that is sent.
     */
    private List<EditText> listET;
    /**
     * The 1-based page number on screen. It is set only when a page reply is parsed, so a failed
     * load leaves both it and the screen as they were.
     */
    private int tms=1;
    /**
     * Options of the question on the page last loaded, refreshed on each successful load.
     */
    private List<ExamThemeListBean.ThemesBean.OptionsBean> optionsBean;
    /**
     * dtID is the optionId of the last single-choice or true/false option tapped, -1 until then;
     * examuserId comes from the launching intent, -1 if absent, and goes with every request.
     */
    private Integer dtID=-1,examuserId;
    /**
     * Stays -1 until staDJS has run; the load callback tests it so that the countdown is created
     * just once per screen.
     */
    private long millisInFuture=-1;
    /**
     * The countdown ticks once a second, which is also how often tv_djs is refreshed.
     */
    private long countDownInterval=1000;
    /**
     * The exam's countdown, stopped when this screen is destroyed.
     */
    private CountDownTimerSupport countDownTimerSupport;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= DataBindingUtil.setContentView(this, R.layout.activity_thetest);
        setTitle("考试中");
        // Read before any request, since every server call below is keyed on this id.
        examuserId=getIntent().getIntExtra("examuserId",-1);
        mBinding.tvSyt.setOnClickListener(this);
        mBinding.tvXyt.setOnClickListener(this);
        mBinding.ivDtk.setOnClickListener(this);
        tv_jj=findViewById(R.id.tv_jj);
        tv_djs=findViewById(R.id.tv_djs);
        tv_jj.setVisibility(View.VISIBLE);
        tv_jj.setOnClickListener(this);
        // Both paging buttons start greyed and disabled; setViewStat enables them once the first
        // page reports its total, so no paging can start before a page exists.
        mBinding.tvSyt.setTextColor(getResources().getColor(R.color.cl_default));
        mBinding.tvSyt.setEnabled(false);
        mBinding.tvXyt.setTextColor(getResources().getColor(R.color.cl_default));
        mBinding.tvXyt.setEnabled(false);
        // Loads page 1, which also starts the countdown once its reply arrives.
        examThemeList(examuserId,tms);
    }


    /**
     * 将毫秒数转换为“X分Y秒”格式的字符串
     */
    private String stringToShiJian(long ms) {
        // Truncates to whole seconds and splits into minutes and seconds, with no hours part, so
        // minutes can pass 59: 3,725,000 ms gives 3725 s and "62分5秒"; 999 ms gives "0分0秒".
        long second = ms / 1000;

        long m=second/60;
        long s=second%60;

        return  m+"分"+s+"秒";
    }

    /**
     * 将毫秒数转换为 HH:mm:ss 格式的字符串
     */
    private String stringToTime(long ms) {
        // Same split with hours: 3,725,000 ms gives 3725 s, m=62, h=1, m=2, s=5, so "01:02:05".
        // Zero parts become "00" and every part is then padded to two digits.
        long second = ms / 1000;

        long m=second/60;
        long h=m/60;
        m=m%60;
        long s=second%60;
        String sh=h==0?"00":h+"";
        String sm=m==0?"00":m+"";
        String ss=s==0?"00":s+"";
        return addZeroForNum(sh,2)+":"+addZeroForNum(sm,2)+":"+addZeroForNum(ss,2);
    }

    /**
     * Left-pads with zeros until the length reaches strLength, building a new StringBuffer per
     * added zero: ("5",2) gives "05". A string already as long or longer comes back unchanged, so
     * ("123",2) stays "123".
     */
    public static String addZeroForNum(String str,int strLength ){
        int strLen = str.length();
        if(strLen < strLength){
            while (strLen < strLength){
                StringBuffer sb = new StringBuffer();
                sb.append("0").append(str);//左补0
                str = sb.toString();
                strLen = str.length();
            }
        }
        return str;
    }



    /**
     * Formats the date with whatever DateFormat the caller passes; it adds no pattern of its own.
     */
    public static String getTime(Date date, DateFormat format) {
        return format.format(date);
    }


    /**
     * Requests page no of this exam and, on success, rebuilds the question area for that page's
     * type, resets the per-type view lists and moves tms to no. On failure only a toast is shown.
     */
    private void examThemeList(Integer examuserId,Integer no) {
        Log.i("dasdasdasd",examuserId+"");
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppApplication.server)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();

        RequestSerives appManagerApi = retrofit.create(RequestSerives.class);

        // The call carries the session tag, the exam user id and the page number.
        Call<String> call = appManagerApi.examThemeList(AppApplication.sTag,examuserId,no);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // an error status, or a reply too short to hold its wrapper
                if (response.body() == null || response.body().length() < 9) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Closes the dialog left by the save or answer-card request that led here; the
                // first load from onCreate opened none.
                DialogUtil.closeDialog(mDialog);
                Log.e("return", "return:" + response.body().toString());
                String str = response.body().toString();
                // The response body is a wrapped string: the first 8 characters and the last
                // character are cut off to leave the JSON object.
                String strJson=str.substring(8, str.length()-1);
                Log.e("return", "return:" +strJson);
                Gson gson = new Gson();
                // tms moves here, after the reply, so setViewStat, the page label and the next
                // paging request all use the page actually shown.
                tms=no;
                // Everything after this reads getThemes().get(0), so a page reply has to carry at
                // least one theme.
                examThemeListBean=gson.fromJson(strJson,ExamThemeListBean.class);
                // For example page 1 of 10 disables previous and enables next; page 10 of 10 does
                // the reverse.
                setViewStat(tms);
                optionsBean=examThemeListBean.getThemes().get(0).getOptions();
                // The title is built as page number, a type tag, the question name and
                // "(page/total)": page 3 of 10, single choice, gives "3.(单选题)、" + name + "(3/10)".
                String ks="";
                ks=ks+String.valueOf(no);
                // Only the first parsed page finds millisInFuture at -1; after staDJS runs, later
                // loads leave the running timer alone.
                if (millisInFuture==-1){
                    staDJS(examuserId);
                }

                // The type code picks which of five layout blocks is visible, and each case hides
                // the other four. A code outside 0–4 matches no case and leaves the previous block
                // showing.
                switch (examThemeListBean.getThemes().get(0).getType()){
                    case 0://单选
                        ks=ks+".(单选题)、";
                        String jieguo=ks+examThemeListBean.getThemes().get(0).getName()+"("+tms+"/"+examThemeListBean.getTotalPage()+")";
                        mBinding.tvYtpe0Tm.setText(jieguo);
                        mBinding.llType0.setVisibility(View.VISIBLE);
                        mBinding.llType1.setVisibility(View.GONE);
                        mBinding.llType2.setVisibility(View.GONE);
                        mBinding.llType3.setVisibility(View.GONE);
                        mBinding.llType4.setVisibility(View.GONE);
                        // A fresh list for each single-choice page, so groups from an earlier page
                        // are never matched against the new rows.
                        listRG=new ArrayList<>();
                        List<ExamThemeListBean.ThemesBean.OptionsBean> datas=examThemeListBean.getThemes().get(0).getOptions();
                        // The adapter is built over the question's options; rows read their option
                        // from the adapter's mDragDatas.
                        FuAdapter<ExamThemeListBean.ThemesBean.OptionsBean> adapter=new FuAdapter<ExamThemeListBean.ThemesBean.OptionsBean>(TheTestList.this,datas) {
                            @Override
                            public View getItemView(int position, View convertView, ViewGroup parent) {
                                // A recycled row view is reused, and only a missing one is
                                // inflated.
                                if (convertView == null) {
                                    convertView= LayoutInflater.from(mContext).inflate(R.layout.item_list_type0, parent,false);
                                }

                                RadioGroup rg=convertView.findViewById(R.id.rg);
                                // A single-choice answer is stored as one option id followed by a
                                // comma, so an exact match on "id," marks the saved option; any
                                // other row, a recycled one too, is unchecked.
                                ((RadioButton)rg.getChildAt(0)).setChecked(examThemeListBean.getThemes().get(0).getAnswer().equals(mDragDatas.get(position).getOptionId()+","));
                                ((RadioButton)rg.getChildAt(0)).setText("    "+mDragDatas.get(position).getContent());
                                // Every getView call appends a RadioGroup, so a recycled or
                                // redrawn row is in the list more than once; a tap is matched to
                                // the tapped row itself, not to a list index.
                                listRG.add(rg);
                                return convertView;
                            }
                        };

                        // Walks every collected group: the one that is the tapped view gets its
                        // button checked, and every other one is unchecked, so exactly one option
                        // looks chosen.
                        mBinding.lv0.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                for (int i = 0; i <listRG.size() ; i++) {
                                    if (listRG.get(i)==view){
                                        RadioGroup rg=listRG.get(i);
                                        rg.clearCheck();
                                        ((RadioButton)rg.getChildAt(0)).setChecked(true);
                                        // The answer is stored as optionId plus a comma, for
                                        // example option 12 gives "12,", the same form the row
                                        // check compares against.
                                        dtID= examThemeListBean.getThemes().get(0).getOptions().get(position).getOptionId();
                                        List<ExamThemeListBean.ThemesBean> list=new ArrayList<>();
                                        // The chosen answer is saved into the bean by rebuilding
                                        // the theme with the same id, name, type and options and a
                                        // new answer, and then replacing the themes list with it.
                                        list.add(new ExamThemeListBean.ThemesBean(examThemeListBean.getThemes().get(0).getThemeId(),examThemeListBean.getThemes().get(0).getName(),
                                                examThemeListBean.getThemes().get(0).getOptions().get(position).getOptionId()+",",examThemeListBean.getThemes().get(0).getType(),
                                                examThemeListBean.getThemes().get(0).getOptions()));
                                        examThemeListBean.setThemes(list);
                                    }else{
                                        ((RadioButton)listRG.get(i).getChildAt(0)).setChecked(false);
                                    }
                                }
                            }
                        });
                        // The listener is attached before the adapter, so rows can be tapped as
                        // soon as they are drawn.
                        mBinding.lv0.setAdapter(adapter);
                        break;
                    case 1://多选
                        ks=ks+".(多选题)、";
                        String jieguo1=ks+examThemeListBean.getThemes().get(0).getName()+"("+tms+"/"+examThemeListBean.getTotalPage()+")";
                        mBinding.tvYtpe1Tm.setText(jieguo1);
                        mBinding.llType0.setVisibility(View.GONE);
                        mBinding.llType1.setVisibility(View.VISIBLE);
                        mBinding.llType2.setVisibility(View.GONE);
                        mBinding.llType3.setVisibility(View.GONE);
                        mBinding.llType4.setVisibility(View.GONE);
                        // No view list is kept for multiple choice; the listener reads the tapped
                        // row's checkbox directly.
                        List<ExamThemeListBean.ThemesBean.OptionsBean> datas1=examThemeListBean.getThemes().get(0).getOptions();
                        FuAdapter<ExamThemeListBean.ThemesBean.OptionsBean> adapter1=new FuAdapter<ExamThemeListBean.ThemesBean.OptionsBean>(TheTestList.this,datas1) {
                            @Override
                            public View getItemView(int position, View convertView, ViewGroup parent) {
                                if (convertView == null) {
                                    convertView= LayoutInflater.from(mContext).inflate(R.layout.item_list_type1, parent,false);
                                }
                                CheckBox cb=convertView.findViewById(R.id.checkBox);
                                // A multiple-choice answer is a comma-separated list of option ids
                                // with a trailing comma, for example "3,7,". Splitting it gives
                                // ["3","7"], because split drops the trailing empty string. A
                                // recycled row starts unchecked.
                                cb.setChecked(false);
                                if (StringUtils.isNotEmpty(examThemeListBean.getThemes().get(0).getAnswer())){
                                    String[] answerIds=examThemeListBean.getThemes().get(0).getAnswer().split(",");
                                    for (String s:answerIds) {
                                        if (s.equals(mDragDatas.get(position).getOptionId()+"")){
                                            cb.setChecked(true);
                                        }
                                    }
                                }
                                cb.setText("    "+mDragDatas.get(position).getContent());
                                return convertView;
                            }
                        };

                        // Each tap toggles one box and rewrites the cached answer to match the
                        // boxes.
                        mBinding.lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The tapped row's own box, as rows are recycled and redrawn.
                                CheckBox cb=view.findViewById(R.id.checkBox);
                                cb.setChecked(!cb.isChecked());
                                // Checking appends the option id and a comma to the current
                                // answer: "3," plus option 7 becomes "3,7,".
                                if (cb.isChecked()){
                                    String aw=examThemeListBean.getThemes().get(0).getAnswer()+examThemeListBean.getThemes().get(0).getOptions().get(position).getOptionId()+",";
                                    List<ExamThemeListBean.ThemesBean> list=new ArrayList<>();
                                    list.add(new ExamThemeListBean.ThemesBean(examThemeListBean.getThemes().get(0).getThemeId(),examThemeListBean.getThemes().get(0).getName(),
                                            aw,examThemeListBean.getThemes().get(0).getType(),
                                            examThemeListBean.getThemes().get(0).getOptions()));
                                    examThemeListBean.setThemes(list);
                                }else{

                                    // On unchecking, the answer is rebuilt from every stored id
                                    // except the one unticked.
                                    String post=examThemeListBean.getThemes().get(0).getOptions().get(position).getOptionId()+"";
                                    String aw="";
                                    if (StringUtils.isNotEmpty(examThemeListBean.getThemes().get(0).getAnswer())){
                                        String[] answerIds=examThemeListBean.getThemes().get(0).getAnswer().split(",");
                                        // A single stored id leaves an empty answer at once;
                                        // otherwise "3,7," split to ["3","7"] without "7" rebuilds
                                        // as "3,".
                                        if (answerIds.length==1){
                                            aw="";
                                        }else{
                                            for (int i = 0; i <answerIds.length ; i++) {
                                                if (!answerIds[i].equals(post)){
                                                    aw=aw+answerIds[i]+",";
                                                }
                                            }
                                        }
                                    }
                                    List<ExamThemeListBean.ThemesBean> list=new ArrayList<>();
                                    list.add(new ExamThemeListBean.ThemesBean(examThemeListBean.getThemes().get(0).getThemeId(),examThemeListBean.getThemes().get(0).getName(),
                                            aw,examThemeListBean.getThemes().get(0).getType(),
                                            examThemeListBean.getThemes().get(0).getOptions()));
                                    examThemeListBean.setThemes(list);
                                }
                            }
                        });
                        // Attaching the adapter draws the rows, and each row re-reads its checked
                        // state from the cached answer.
                        mBinding.lv1.setAdapter(adapter1);
                        break;
                    // Only the visibility changes for a text question: no title is set, no adapter
                    // is attached and, in onClick, no answer is sent for this type.
                    case 2://文本
                        ks=ks+".(文本题)、";
                        mBinding.llType0.setVisibility(View.GONE);
                        mBinding.llType1.setVisibility(View.GONE);
                        mBinding.llType2.setVisibility(View.VISIBLE);
                        mBinding.llType3.setVisibility(View.GONE);
                        mBinding.llType4.setVisibility(View.GONE);
                        break;
                    // True/false works exactly like single choice, but it uses lv3, listRG3 and
                    // tvYtpe3Tm and stores one "id," answer in the same way.
                    case 3://判断
                        ks=ks+".(判断题)、";
                        String jieguo3=ks+examThemeListBean.getThemes().get(0).getName()+"("+tms+"/"+examThemeListBean.getTotalPage()+")";
                        //根据name赋值
                        mBinding.tvYtpe3Tm.setText(jieguo3);
                        mBinding.llType0.setVisibility(View.GONE);
                        mBinding.llType1.setVisibility(View.GONE);
                        mBinding.llType2.setVisibility(View.GONE);
                        mBinding.llType3.setVisibility(View.VISIBLE);
                        mBinding.llType4.setVisibility(View.GONE);
                        // Recreated per true/false page for the same reason as listRG.
                        listRG3=new ArrayList<>();
                        List<ExamThemeListBean.ThemesBean.OptionsBean> datas3=examThemeListBean.getThemes().get(0).getOptions();
                        FuAdapter<ExamThemeListBean.ThemesBean.OptionsBean> adapter3=new FuAdapter<ExamThemeListBean.ThemesBean.OptionsBean>(TheTestList.this,datas3) {
                            @Override
                            public View getItemView(int position, View convertView, ViewGroup parent) {
                                if (convertView == null) {
                                    convertView= LayoutInflater.from(mContext).inflate(R.layout.item_list_type0, parent,false);
                                }

                                RadioGroup rg=convertView.findViewById(R.id.rg);
                                ((RadioButton)rg.getChildAt(0)).setChecked(examThemeListBean.getThemes().get(0).getAnswer().equals(mDragDatas.get(position).getOptionId()+","));
                                ((RadioButton)rg.getChildAt(0)).setText("    "+mDragDatas.get(position).getContent());
                                listRG3.add(rg);
                                return convertView;
                            }
                        };

                        // Same selection rule as lv0: the tapped group is checked, every other one
                        // is unchecked, and the answer becomes that optionId plus a comma.
                        mBinding.lv3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                for (int i = 0; i <listRG3.size() ; i++) {
                                    if (listRG3.get(i)==view){
                                        RadioGroup rg=listRG3.get(i);
                                        rg.clearCheck();
                                        ((RadioButton)rg.getChildAt(0)).setChecked(true);
                                        dtID= examThemeListBean.getThemes().get(0).getOptions().get(position).getOptionId();
                                        List<ExamThemeListBean.ThemesBean> list=new ArrayList<>();
                                        list.add(new ExamThemeListBean.ThemesBean(examThemeListBean.getThemes().get(0).getThemeId(),examThemeListBean.getThemes().get(0).getName(),
                                                examThemeListBean.getThemes().get(0).getOptions().get(position).getOptionId()+",",examThemeListBean.getThemes().get(0).getType(),
                                                examThemeListBean.getThemes().get(0).getOptions()));
                                        examThemeListBean.setThemes(list);
                                    }else{
                                        ((RadioButton)listRG3.get(i).getChildAt(0)).setChecked(false);
                                    }
                                }
                            }
                        });
                        // Rows are drawn once the adapter is set, each checked against the cached
                        // answer.
                        mBinding.lv3.setAdapter(adapter3);
                        break;
                    case 4://填空
                        ks=ks+".(填空题)、";
                        String jieguo4=ks+examThemeListBean.getThemes().get(0).getName()+"("+tms+"/"+examThemeListBean.getTotalPage()+")";
                        //根据name赋值
                        mBinding.tvYtpe4Tm.setText(jieguo4);
                        mBinding.llType0.setVisibility(View.GONE);
                        mBinding.llType1.setVisibility(View.GONE);
                        mBinding.llType2.setVisibility(View.GONE);
                        mBinding.llType3.setVisibility(View.GONE);
                        mBinding.llType4.setVisibility(View.VISIBLE);
                        // Column count is the option count capped at 5: 3 options give 3 columns,
                        // and 8 options give 5 columns over two rows.
                        if (examThemeListBean.getThemes().get(0).getOptions().size()>5){
                            mBinding.gv.setNumColumns(5);
                        }else{
                            mBinding.gv.setNumColumns(examThemeListBean.getThemes().get(0).getOptions().size());
                        }
                        // Emptied for each fill-in page and refilled as the grid draws its boxes.
                        listET=new ArrayList<>();
                        List<ExamThemeListBean.ThemesBean.OptionsBean> datas4=examThemeListBean.getThemes().get(0).getOptions();
                        FuAdapter<ExamThemeListBean.ThemesBean.OptionsBean> adapter4=new FuAdapter<ExamThemeListBean.ThemesBean.OptionsBean>(TheTestList.this,datas4) {
                            @Override
                            public View getItemView(int position, View convertView, ViewGroup parent) {
                                // 第一项已创建时直接复用，避免重复加入输入框列表
                                if (convertView != null && position==0) {
                                    return convertView;
                                }
                                if (convertView == null) {
                                    convertView= LayoutInflater.from(mContext).inflate(R.layout.item_gv_type1, parent,false);
                                }
                                EditText et=convertView.findViewById(R.id.et_sr);
                                TextView tv_dh=convertView.findViewById(R.id.tv_dh);
                                // Each box takes a single character, so every option position
                                // holds one character of the answer.
                                et.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(1)});
                                // The option's interval flag decides whether tv_dh shows beside
                                // this box.
                                if (examThemeListBean.getThemes().get(0).getOptions().get(position).isInterval()){
                                    tv_dh.setVisibility(View.VISIBLE);
                                }else{
                                    tv_dh.setVisibility(View.GONE);
                                }

                                // A position that already has its box is drawn again by a new
                                // layout pass; that view is neither collected nor refilled, so
                                // what was typed stays.
                                if (position<listET.size()) {
                                    return convertView;
                                }
                                // Each option's box is collected once, in order. On a page change
                                // the non-empty boxes are joined into the answer.
                                listET.add(et);
                                // The saved answer is split on commas and its piece at this
                                // position fills the box: "A,B," puts "A" in box 0 and "B" in box
                                // 1, while boxes past the last piece stay empty.
                                String aw=examThemeListBean.getThemes().get(0).getAnswer();
                                if (StringUtils.isNotEmpty(aw)) {
                                    String[] pieces = aw.split(",");
                                    if (position<pieces.length){
                                        et.setText(pieces[position]);
                                    }
                                }
                                return convertView;
                            }
                        };

                        // Setting the adapter draws the grid, which fills listET in position
                        // order.
                        mBinding.gv.setAdapter(adapter4);
                        break;
                }
            }

            // Also reached from onResponse when the body is missing or too short; the toast tells
            // the user, and tms and the page stay unchanged.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(TheTestList.this,"请求失败",Toast.LENGTH_SHORT).show();
                DialogUtil.closeDialog(mDialog);
            }
        });
    }


    /**
     * Needs examThemeListBean loaded, since it reads the exam time in minutes: 30 gives 30*60*1000
     * = 1,800,000 ms, shown as "30分0秒" before the first tick.
     */
    private void staDJS(Integer examuserId) {
        millisInFuture=examThemeListBean.getTime()*60*1000;
        tv_djs.setVisibility(View.VISIBLE);
        tv_djs.setText(stringToShiJian(millisInFuture));
        // The timer counts the whole exam time down in 1000 ms steps, and each tick rewrites
        // tv_djs.
        countDownTimerSupport = new CountDownTimerSupport(millisInFuture, countDownInterval);
        countDownTimerSupport.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_djs.setText(stringToShiJian(millisUntilFinished));
                // Handing in happens here, when a tick reports exactly 0 ms left; onFinish and
                // onCancel below do nothing.
                if (millisUntilFinished==0){
                    examFinish(examuserId);
                }
            }
            @Override
            public void onFinish() {
            }

            @Override
            public void onCancel() {
            }
        });

        //开始执行
        countDownTimerSupport.start();


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A closed exam screen neither ticks nor hands the exam in again when the time runs out.
        if (countDownTimerSupport != null) {
            countDownTimerSupport.stop();
        }
    }

    /**
     * Routes the four clickable views by id: hand in, answer card, previous and next.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_jj:
                // Hands in whatever the server has already saved; the page on screen is not sent
                // first.
                examFinish(examuserId);
                break;
            case R.id.iv_dtk:
                // Opens the answer card, which lists the exam's questions and jumps to the one
                // tapped.
                examThemeListCount(examuserId);
                break;
            case R.id.tv_syt:
                if (tms>1){
                    // The answer shown is saved, and the save callback then loads page tms-1;
                    // tms itself moves only once that page has loaded.
                    String userId=SPUtils.get(TheTestList.this, "userId", "");
                    // The question type decides how the answer is sent. Choice types send the
                    // cached answer string, fill-in sends the boxes, and text (type 2) has
                    // nothing to send and loads the page at once.
                    switch (examThemeListBean.getThemes().get(0).getType()){
                        case 0://单选
                        case 1://多选
                        case 3://判断
                            // Choice types send the cached answer string; the save callback then
                            // loads page tms-1.
                            examOptionChange(examThemeListBean.getThemes().get(0).getThemeId(),examThemeListBean.getThemes().get(0).getAnswer(),userId,examuserId,tms-1);
                            break;
                        case 2://文本
                            examThemeList(examuserId,tms-1);
                            break;
                        case 4://填空
                            // Trimmed, non-empty boxes are joined, each followed by a comma: boxes
                            // "A", "", "C" give "A,C,". Empty boxes add nothing.
                            String answer="";
                            for (EditText et: listET) {
                                if (StringUtils.isNotEmpty(et.getText().toString().trim())){
                                    answer=answer+et.getText().toString().trim()+",";
                                }
                            }
                            // The joined answer and every box's raw text go to the log before the
                            // save.
                            Log.i("return",answer);
                            for (EditText et: listET) {
                                Log.i("return",et.getText().toString());
                            }
                            examTextChange(examThemeListBean.getThemes().get(0).getThemeId(),answer,userId,examuserId,tms-1);
                            break;
                    }
                }
                break;
            case R.id.tv_xyt:
                // Next only acts below the last page, the same bound setViewStat uses to disable
                // the button.
                if (tms<examThemeListBean.getTotalPage()){
                    String userId=SPUtils.get(TheTestList.this, "userId", "");
                    switch (examThemeListBean.getThemes().get(0).getType()){
                        case 0://单选
                        case 1://多选
                        case 3://判断
                            // Same save-then-load path as previous, but aimed at page tms+1.
                            examOptionChange(examThemeListBean.getThemes().get(0).getThemeId(),examThemeListBean.getThemes().get(0).getAnswer(),userId,examuserId,tms+1);
                            break;
                        case 2://文本
                            examThemeList(examuserId,tms+1);
                            break;
                        case 4://填空
                            String answer="";
                            for (EditText et: listET) {
                                if (StringUtils.isNotEmpty(et.getText().toString().trim())){
                                    answer=answer+et.getText().toString().trim()+",";
                                }
                            }
                            Log.i("return",answer);
                            for (EditText et: listET) {
                                Log.i("return",et.getText().toString());
                            }
                            // The fill-in answer is joined as for previous and saved before page
                            // tms+1 loads.
                            examTextChange(examThemeListBean.getThemes().get(0).getThemeId(),answer,userId,examuserId,tms+1);
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Enables previous, coloured lan, above page 1 and next below the total; a one-page exam, with
     * total 1, leaves both greyed and disabled.
     */
    private void setViewStat(int tms) {
        if (tms<=1){
            mBinding.tvSyt.setTextColor(getResources().getColor(R.color.cl_default));
            mBinding.tvSyt.setEnabled(false);
        }else{
            mBinding.tvSyt.setTextColor(getResources().getColor(R.color.lan));
            mBinding.tvSyt.setEnabled(true);
        }

        if (tms>=examThemeListBean.getTotalPage()){
            mBinding.tvXyt.setTextColor(getResources().getColor(R.color.cl_default));
            mBinding.tvXyt.setEnabled(false);
        }else{
            mBinding.tvXyt.setTextColor(getResources().getColor(R.color.lan));
            mBinding.tvXyt.setEnabled(true);
        }
    }


    /**
     * Saves a choice answer for one theme and, when the server accepts it, loads page tms. That
     * parameter shadows the field, which changes only when that page arrives.
     */
    private void examOptionChange(Integer themeId, String answer,String userId,int examuserId,int tms) {


        // The dialog stays up until this call's callback closes it.
        mDialog = DialogUtil.createLoadingDialog(TheTestList.this, "加载中...");


            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(AppApplication.server)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build();

            RequestSerives appManagerApi = retrofit.create(RequestSerives.class);

            // Sends the session tag, theme id, cached answer string and the stored user id.
            Call<String> call = appManagerApi.examOptionChange(AppApplication.sTag,themeId,answer,userId);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // an error status, or a reply too short to hold its wrapper
                    if (response.body() == null || response.body().length() < 9) {
                        onFailure(call, new HttpException(response));
                        return;
                    }
                    Log.e("return", "return:" + response.body().toString());
                    String str = response.body().toString();
                    String strJson=str.substring(8, str.length()-1);
                    Gson gson = new Gson();
                    ExamOptionChangeBean examOptionChangeBean=gson.fromJson(strJson,ExamOptionChangeBean.class);
                    // The dialog closes before the status is examined, so it never outlives this
                    // reply.
                    DialogUtil.closeDialog(mDialog);
                    // Status 0 means the save failed, and the page stays where it is. Any other
                    // status loads the question at tms, the page onClick asked for.
                    switch (examOptionChangeBean.getStatus()){
                        case 0:
                            Toast.makeText(TheTestList.this,"保存试题失败",Toast.LENGTH_SHORT).show();
                            DialogUtil.closeDialog(mDialog);
                            break;
                        default:
                            // The page requested by onClick is loaded now; examThemeList closes
                            // the already closed dialog again.
                            examThemeList(examuserId,tms);
                            break;
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A failed save loads no page, so the question and its unsent answer stay on
                    // screen.
                    Toast.makeText(TheTestList.this,"请求失败",Toast.LENGTH_SHORT).show();
                    DialogUtil.closeDialog(mDialog);
                }
            });

    }


    /**
     * Fetches the list of the exam's questions for the answer-card popup; tapping an entry loads
     * that page.
     */
    private void examThemeListCount(Integer examuserId) {

        mDialog = DialogUtil.createLoadingDialog(TheTestList.this, "加载中...");


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppApplication.server)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();

        RequestSerives appManagerApi = retrofit.create(RequestSerives.class);

        Call<String> call = appManagerApi.examThemeListCount(AppApplication.sTag,examuserId);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // an error status, or a reply too short to hold its wrapper
                if (response.body() == null || response.body().length() < 9) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                Log.e("return", "return:" + response.body().toString());
                String str = response.body().toString();
                String strJson=str.substring(8, str.length()-1);
                Gson gson = new Gson();
                // The parsed themes feed the popup directly; no field here keeps them.
                ExamThemeListCountBean examThemeListCountBean=gson.fromJson(strJson,ExamThemeListCountBean.class);
                DialogUtil.closeDialog(mDialog);
                KaoShiLogPromptPopup kaoShiLogPromptPopup=new KaoShiLogPromptPopup(TheTestList.this);
                // The popup is shown over the screen's root view, and its click callback carries a
                // 0-based position.
                kaoShiLogPromptPopup.showAnswerCard(examThemeListCountBean.getThemes(),mBinding.getRoot(), new KaoShiLogPromptPopup.OnClickEvent() {
                    @Override
                    public void onItemClick(int position) {
                        // Position 4 loads page 5. This path calls examThemeList directly, without
                        // the save call the paging buttons make.
                        examThemeList(examuserId,position+1);
                        kaoShiLogPromptPopup.dismiss();
                    }
                });
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(TheTestList.this,"请求失败",Toast.LENGTH_SHORT).show();
                DialogUtil.closeDialog(mDialog);
            }
        });

    }



    /**
     * Posts the hand-in for this exam user. On a non-zero status it opens the score screen and
     * closes this one; on 0 it stays.
     */
    private void examFinish(Integer examuserId) {

        // Used by both the hand-in button and the countdown reaching zero.
        mDialog = DialogUtil.createLoadingDialog(TheTestList.this, "交卷中...");


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppApplication.server)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();

        RequestSerives appManagerApi = retrofit.create(RequestSerives.class);

        Call<String> call = appManagerApi.examFinish(AppApplication.sTag,examuserId);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // an error status, or a reply too short to hold its wrapper
                if (response.body() == null || response.body().length() < 9) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                Log.e("return", "return:" + response.body().toString());
                String str = response.body().toString();
                String strJson=str.substring(8, str.length()-1);
                Gson gson = new Gson();
                ExamFinishBean examFinishBean=gson.fromJson(strJson,ExamFinishBean.class);
                DialogUtil.closeDialog(mDialog);
                // Status 0 keeps the exam screen open with a toast; any other status counts as
                // handed in.
                switch (examFinishBean.getStatus()){
                    case 0:
                        Toast.makeText(TheTestList.this,"交卷失败",Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        // Score and top score go to JiaoJuanActivity as strings under "fs" and
                        // "zfs".
                        startActivity(new Intent(TheTestList.this,JiaoJuanActivity.class).putExtra("fs",examFinishBean.getScore()+"").putExtra("zfs",examFinishBean.getTopscore()+""));
                        // Closing this screen also runs onDestroy, which stops the countdown.
                        finish();
                        break;
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(TheTestList.this,"请求失败",Toast.LENGTH_SHORT).show();
                DialogUtil.closeDialog(mDialog);
            }
        });

    }



    /**
     * Saves a fill-in answer, then loads page tms if the server accepts it. It takes the same path
     * as examOptionChange but calls the examTextChange endpoint.
     */
    private void examTextChange(Integer themeId, String answer,String userId,int examuserId,int tms) {


        mDialog = DialogUtil.createLoadingDialog(TheTestList.this, "加载中...");


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppApplication.server)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();

        RequestSerives appManagerApi = retrofit.create(RequestSerives.class);

        // The answer is the comma-joined box text built in onClick.
        Call<String> call = appManagerApi.examTextChange(AppApplication.sTag,themeId,answer,userId);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // an error status, or a reply too short to hold its wrapper
                if (response.body() == null || response.body().length() < 9) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                Log.e("return", "return:" + response.body().toString());
                String str = response.body().toString();
                String strJson=str.substring(8, str.length()-1);
                Gson gson = new Gson();
                ExamTextChangeBean examTextChangeBean=gson.fromJson(strJson,ExamTextChangeBean.class);
                DialogUtil.closeDialog(mDialog);
                // Status 0 keeps the current page with its typed boxes; any other status loads the
                // requested page.
                switch (examTextChangeBean.getStatus()){
                    case 0:
                        Toast.makeText(TheTestList.this,"保存试题失败",Toast.LENGTH_SHORT).show();
                        DialogUtil.closeDialog(mDialog);
                        break;
                    default:
                        examThemeList(examuserId,tms);
                        break;
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On failure no page is loaded, and tms still names the page on screen.
                Toast.makeText(TheTestList.this,"请求失败",Toast.LENGTH_SHORT).show();
                DialogUtil.closeDialog(mDialog);
            }
        });
    }
}
