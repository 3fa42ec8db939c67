/*
 * Shows each question's title in an item_kefu_search row. On tap it records the title in a
 * comma-separated search history kept in preferences under "questionHis", sends the title over
 * RxBus tagged "KEFUSEARCHTITLE", then opens QADetailsActivity with the question's id and title.
 * The list comes in through the constructor, and setData can swap it, which redraws every row.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.QuestionBean;
import com.bellaren.bellaren.view.activity.KefuSearchActivity;
import com.bellaren.bellaren.view.activity.QADetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class KefuSearchAdapter extends
		RecyclerView.Adapter<KefuSearchAdapter.ViewHolder> {

	private Context mContext;
	private LayoutInflater mInfalter;
	private List<QuestionBean.QuestionListBean> list = new ArrayList<>();
	private int pois = 0;
	private KefuSearchActivity activity;
	private String title;

	/**
	 * 通过构造函数传进来
	 * 
	 * @param context
	 * @param mDatas
	 */
	public KefuSearchAdapter(Context context, List<QuestionBean.QuestionListBean> mDatas, KefuSearchActivity activity ) {
		this.mContext = context;
		mInfalter = LayoutInflater.from(context);
		// The caller's list is kept by reference, not copied, so the caller's later changes show
		// up after the next notify call. A null list yields zero rows through getItemCount.
		this.list = mDatas;
		this.activity = activity;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.item_kefu_search, parent, false);
		ViewHolder vh = new ViewHolder(v);
		return vh;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder,final int position) {
		if (list.get(position)!=null){
			holder.tv_title.setText(list.get(position).questionTitle);
		}


		// The listener reads list at the position captured when the row was bound, so it uses
		// whatever entry sits at that index when the row is tapped.
		holder.ll_root.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String questionHis = PreferencesHelper.getData("questionHis");
				// An empty history takes this branch and is saved as a comma plus the title, so ""
				// becomes ",Refund".
				if (TextUtils.isEmpty(questionHis) && !questionHis.contains(",")){
					PreferencesHelper.saveData("questionHis", questionHis+","+list.get(position).questionTitle);
				}else{
					// The duplicate check is a substring match on the whole history string: with
					// ",A,B" stored, tapping "B" saves nothing and tapping "C" saves ",A,B,C".
					if (!questionHis.contains(list.get(position).questionTitle)){
					PreferencesHelper.saveData("questionHis", questionHis+","+list.get(position).questionTitle);
					}
				}

				RxBus.getDefault().send(list.get(position).questionTitle,"KEFUSEARCHTITLE");

				Intent intent = new Intent(mContext, QADetailsActivity.class);
				intent.putExtra("id",list.get(position).id);
				intent.putExtra("title",list.get(position).questionTitle);
				mContext.startActivity(intent);
			}
		});

	}



	@Override
	public int getItemCount() {
		return list == null ? 0 : list.size();
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		public final TextView tv_title;
		public final LinearLayout ll_root;


		public ViewHolder(View itemView) {
			super(itemView);
			tv_title = (TextView) itemView.findViewById(R.id.tv_title);
			ll_root = (LinearLayout) itemView.findViewById(R.id.ll_root);
		}
	}

	public String getTitle(){
	return title;
	}

	public void setData(List<QuestionBean.QuestionListBean> data) {
		list = data;
		notifyDataSetChanged();
	}

}
