/*
 * Builds list rows for order detail entries, each showing a product name, premium, coverage amount
 * and ratio. A row is inflated once and then reused through a holder kept in the view's tag, so
 * later binds only set text.
 */
package www.a369qyhl.com.lx.lxinsurance.adapter.product;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.List;

import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.entity.OrderDetailBean;

public class BusinessDetailAdapter extends BaseAdapter {
    private Context context ;
    private List<OrderDetailBean> items;

    public BusinessDetailAdapter(Context context, List<OrderDetailBean> items){
        this.context = context;
        this.items = items;

    }
    @Override
    public int getCount() { return items.size();    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DetailViewHolder holder;
        // A recycled row already carries its holder, so the four text views are not looked up
        // again.
        if (convertView != null) {
            holder = (DetailViewHolder) convertView.getTag();
        } else {
            // Inflated with no parent; the list attaches the returned view itself.
            convertView = View.inflate(context, R.layout.adapter_business_detail, null);
            holder = new DetailViewHolder();

            holder.policyNameView =  (TextView) convertView.findViewById(R.id.tv_policy_product_name);
            holder.premiumView =  (TextView) convertView.findViewById(R.id.tv_card_bill_premium);
            holder.coverageView =  (TextView) convertView.findViewById(R.id.tv_detail_money);
            holder.ratioView =  (TextView) convertView.findViewById(R.id.tv_fold_the_than);


            convertView.setTag(holder);
        }

        OrderDetailBean item = items.get(position);

        holder.policyNameView.setText(item.getInsuranceProducName());
        // Amounts get at least one integer digit and exactly two decimals before the yuan sign:
        // 1234.5 becomes 1234.50元 and 0.456 becomes 0.46元.
        holder.premiumView.setText(new DecimalFormat("#0.00").format(item.getCardBillPremium()) + "元");
        holder.coverageView.setText(new DecimalFormat("#0.00").format(item.getCardBillCoverage()) + "元");
        // The ratio is shown in Java's default number-to-text form, with no rounding.
        holder.ratioView.setText(""+item.getRatio());


        return convertView;
    }

    private class DetailViewHolder {
        TextView policyNameView;
        TextView premiumView;

        TextView coverageView;
        TextView ratioView;
    }
}
