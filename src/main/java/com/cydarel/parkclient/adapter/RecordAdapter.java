/*
 * Shows payment records in a RecyclerView. Each row is inflated once into a ViewHolder that caches
 * its three text views, and onBindViewHolder then refills it from the record at its position.
 */
package com.cydarel.parkclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydarel.parkclient.R;
import com.cydarel.parkclient.navmenu.model.PayListBean;

import java.util.List;

/**
 * One row per payment record: its plate, amount and time.
 */
public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.ViewHolder> {
    /**
     * Held by reference, not copied. The list must be non-null, and changes appear only after the
     * owner notifies the adapter.
     */
    private List<PayListBean.ObjBean> data;

    public RecordAdapter(List<PayListBean.ObjBean> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PayListBean.ObjBean bean = data.get(position);
        holder.tv_car_number.setText(bean.getCarNumber());
        // The amount is a double, so an amount of 5 shows as "5.0元".
        holder.tv_money.setText(bean.getMoney() + "元");
        holder.tv_pay_time.setText(bean.getPayTime());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the views once per inflated row, so rebinding skips findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_car_number;
        TextView tv_money;
        TextView tv_pay_time;

        ViewHolder(View view) {
            super(view);
            tv_car_number = view.findViewById(R.id.tv_car_number);
            tv_money = view.findViewById(R.id.tv_money);
            tv_pay_time = view.findViewById(R.id.tv_pay_time);
        }
    }
}
