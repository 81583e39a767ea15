/*
 * Turns a SpokenBean into list rows, one per lesson, using the step to sort lessons into three
 * states. The lesson whose id equals step is the current one, lessons with a lower numeric id are
 * past, and all others are ahead. Each state sets its own background, score display and click
 * target. Every row opens SpokenExerciseActivity with the lesson id, and past and ahead rows also
 * pass an "Exercise" flag of true and false respectively.
 */
package com.dalvetro.jimmydialogue.activity.SpokenEnglish.SpokenList;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.SpokenEnglish.SpokenExercise.SpokenExerciseActivity;

public class SpokenListAdapter extends BaseAdapter {
    private Context context;
    private SpokenBean spokenBean;
    /**
     * The bean is kept by reference, and getCount reads its list on each call.
     */
    public SpokenListAdapter(Context context, SpokenBean spokenBean) {
      this.context=context;
      this.spokenBean=spokenBean;
    }

    @Override
    public int getCount() {
        return spokenBean.getTitleBeans().size();
    }

    @Override
    public Object getItem(int i) {
        return spokenBean.getTitleBeans().get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row position serves as the id, since lesson ids are strings.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
          // Rows are recycled through convertView, so every branch below must set the background,
          // score visibility and click listener itself. Otherwise a reused row would keep the
          // previous lesson's state.
          final ViewHolder holder;
          final SpokenBean.TitleBean lesson = spokenBean.getTitleBeans().get(i);
          // A new row is inflated and its views are looked up once. The ViewHolder stored as the
          // tag saves those lookups when the row is reused.
          if (convertView==null){
              convertView= LayoutInflater.from(context).inflate(R.layout.spoken_list_item,viewGroup,false);
              holder=new ViewHolder();
              holder.enTextView=convertView.findViewById(R.id.enTextView);
              holder.cnTextView=convertView.findViewById(R.id.cnTextView);
              holder.idTextView=convertView.findViewById(R.id.idTextView);
              holder.scoreTextView=convertView.findViewById(R.id.tv_score);
              holder.RvSpoken=convertView.findViewById(R.id.rv_spoken);
              holder.IvScore=convertView.findViewById(R.id.iv_score);
              holder.idIcon=convertView.findViewById(R.id.idIcon);
              convertView.setTag(holder);
          }else {
              holder= (ViewHolder) convertView.getTag();
          }
          holder.idTextView.setText("chapters  "+lesson.getId());
          holder.enTextView.setText(lesson.getTitleEn());
          holder.cnTextView.setText(lesson.getTitleCn());
        // Glide loads the icon from a fixed base URL with the icon string appended, into the row's
        // icon view.
        Glide.with(context)
                .load("https://images.example/" + lesson.getIcon())
                .into(holder.idIcon);
            // String match against the current step. For example, with step "3", lesson "3" lands
            // here, "2" in the past branch and "4" in the ahead branch.
            if (spokenBean.getStep().equals(lesson.getId())){
                holder.RvSpoken.setBackgroundColor(Color.parseColor("#ffffff"));
                // No score yet: show the today's-course label and hide the score image. The click
                // opens the exercise with only the lesson id, no Exercise extra.
                if (lesson.getScore().equals("-1")){
                    holder.scoreTextView.setText("今日课程");
                    holder.scoreTextView.setTextColor(Color.parseColor("#FF7F34"));
                    holder.scoreTextView.setVisibility(View.VISIBLE);
                    holder.IvScore.setVisibility(View.GONE);
                    holder.RvSpoken.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent=new Intent(context,SpokenExerciseActivity.class);
                            intent.putExtra("lessonid",lesson.getId());
                            context.startActivity(intent);
                        }
                    });
                }else {
                    // Scores fall into three colour bands: 90 and up, 60 to 89, and below 60, so
                    // "75" takes the middle band. The low band here uses a different colour from
                    // the one used for past lessons.
                    int score = Integer.parseInt(lesson.getScore());
                    if (score>=90){
                        holder.scoreTextView.setTextColor(Color.parseColor("#37CA68"));
                    }else if (score>=60&&score<90){
                        holder.scoreTextView.setTextColor(Color.parseColor("#F7A162"));
                    }else {
                        holder.scoreTextView.setTextColor(Color.parseColor("#62AEF7"));
                    }
                    holder.scoreTextView.setText(lesson.getScore()+"分");
                    holder.scoreTextView.setVisibility(View.VISIBLE);
                    holder.IvScore.setVisibility(View.GONE);
                    holder.RvSpoken.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent=new Intent(context,SpokenExerciseActivity.class);
                            intent.putExtra("lessonid",lesson.getId());
                            context.startActivity(intent);
                        }
                    });
                }
            }else if (Integer.parseInt(lesson.getId())<Integer.parseInt(spokenBean.getStep())){
                holder.RvSpoken.setBackgroundColor(Color.parseColor("#ffffff"));
                // A past lesson that was never scored gets the not-practised label; a scored one
                // gets the same banding as the current lesson.
                if (lesson.getScore().equals("-1")){
                    holder.scoreTextView.setText("未练习");
                    holder.scoreTextView.setTextColor(Color.parseColor("#868686"));
                }else {
                    int score = Integer.parseInt(lesson.getScore());
                    if (score>=90){
                        holder.scoreTextView.setTextColor(Color.parseColor("#37CA68"));
                    }else if (score>=60&&score<90){
                        holder.scoreTextView.setTextColor(Color.parseColor("#F7A162"));
                    }else {
                        holder.scoreTextView.setTextColor(Color.parseColor("#F76B62"));
                    }
                    holder.scoreTextView.setText(lesson.getScore()+"分");
                }
                holder.scoreTextView.setVisibility(View.VISIBLE);
                holder.IvScore.setVisibility(View.GONE);
                holder.RvSpoken.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(context,SpokenExerciseActivity.class);
                        intent.putExtra("lessonid",lesson.getId());
                        // Past rows open the exercise with Exercise set to true.
                        intent.putExtra("Exercise",true);
                        context.startActivity(intent);
                    }
                });

            }else {
                // Lessons ahead of the step get a different background, hide the score text and
                // show IvScore instead.
                holder.RvSpoken.setBackgroundColor(Color.parseColor("#EBEBEB"));
                holder.scoreTextView.setVisibility(View.GONE);
                holder.IvScore.setVisibility(View.VISIBLE);
                holder.RvSpoken.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(context,SpokenExerciseActivity.class);
                        intent.putExtra("lessonid",lesson.getId());
                        intent.putExtra("Exercise",false);
                        context.startActivity(intent);
                    }
                });
            }
          return convertView;
    }
    /**
     * Caches a row's child views. It is set as the row tag on inflation and read back on reuse.
     */
    static class ViewHolder{
        RelativeLayout RvSpoken;
        ImageView IvScore;
        TextView enTextView;
        TextView cnTextView;
        TextView scoreTextView;
        TextView idTextView;
        ImageView idIcon;

    }

}
