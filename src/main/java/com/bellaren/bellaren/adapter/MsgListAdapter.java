/*
 * Lists messages in item_msg_list rows showing their time and content, and routes taps by the
 * message's action code. Code "9" opens WebViewActivity on a jump url, and "10" passes the
 * contract id and evaluation type back through the BackCall given to the constructor. Taps on
 * messages with other action codes have no effect.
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

import com.calmeto.base.BackCall;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.ContractIdAndPhone;
import com.bellaren.bellaren.moudle.bean.MsgListBean;
import com.bellaren.bellaren.view.oldbase.WebViewActivity;

import java.util.List;

public class MsgListAdapter extends RecyclerView.Adapter<MsgListAdapter.ViewHolder> {

	private Context mContext;
	private List<MsgListBean.MessagesBean> list;
	private String evaluateType;
	private String contractId;
	private BackCall mBackCall;

	/**
	 * 通过构造函数传进来
	 * 
	 * @param context
	 * @param list
	 */
	public MsgListAdapter(Context context, List<MsgListBean.MessagesBean> list, BackCall backCall) {
		this.mContext = context;
		this.list = list;
		mBackCall = backCall;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.item_msg_list, parent, false);
		ViewHolder vh = new ViewHolder(v);
		return vh;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder,final int position) {
		// Clearing the text and the listener first means a recycled row that lands on a null entry
		// shows blank and ignores taps, instead of keeping the previous message.
		holder.tv_time.setText(null);
		holder.tv_content.setText(null);
		holder.rl_root.setOnClickListener(null);
		if (list.get(position)!=null){
			holder.tv_time.setText(list.get(position).getTime());
			holder.tv_content.setText(list.get(position).getContent());
			// The action code is read once at bind time, while actionParam is read from the list
			// when the row is tapped.
			final String action = list.get(position).getAction();
			holder.rl_root.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MsgListBean.MessagesBean.ActionParam actionParam = list.get(position).actionParam;
					if("9".equals(action)){
						String jumpUrl = actionParam.jumpUrl;
						// A null or empty jump url makes the tap do nothing.
						if (!TextUtils.isEmpty(jumpUrl)){
							Intent intent = new Intent(mContext, WebViewActivity.class);
							intent.putExtra("url", jumpUrl);
							mContext.startActivity(intent);
						}
					}else if("10".equals(action)){
						// Both values are stored in fields, so they keep the last tapped message's
						// values until the next "10" tap.
						evaluateType = actionParam.evaluateType;
						contractId = actionParam.contractId;
						ContractIdAndPhone contractIdAndPhone = new ContractIdAndPhone();
						contractIdAndPhone.contractId = contractId;
						contractIdAndPhone.thirdPartyType = evaluateType;
						if (mBackCall!=null){
							// The callback gets R.id.rl_root as its key, with the contract id and
							// evaluation type packed into ContractIdAndPhone; without a BackCall
							// the tap is dropped.
							mBackCall.backCall(R.id.rl_root,contractIdAndPhone);
						}
					}

				}
			});
		}
	}



	@Override
	public int getItemCount() {
		return list == null ? 0 : list.size();
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		public final TextView tv_time, tv_content;
		public final LinearLayout rl_root;


		public ViewHolder(View itemView) {
			super(itemView);
			// The field rl_root holds the LinearLayout with id content_ll, which is the view the
			// tap listener is attached to.
			rl_root = (LinearLayout) itemView.findViewById(R.id.content_ll);
			tv_content = (TextView) itemView.findViewById(R.id.tv_content);
			tv_time = (TextView) itemView.findViewById(R.id.tv_time);
		}
	}

	public void setData(List<MsgListBean.MessagesBean> data) {
		list = data;
		notifyDataSetChanged();
	}

}
