/*
 * Turns order detail entries into list rows showing product name, premium, coverage and ratio.
 * Each row view is inflated once, stores its text views in a holder set as the view's tag, and
 * from then on a bind only rewrites the four texts.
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

public class DetailListAdapter extends BaseAdapter {
    private Context context ;

    private List<OrderDetailBean> items;


    public DetailListAdapter(Context context, List<OrderDetailBean> items){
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
        DetailRowHolder holder;
        if (convertView != null) {
            // Reusing the holder from the tag skips looking up the four text views again.
            holder = (DetailRowHolder) convertView.getTag();
        } else {
            // No parent is passed; the list adds the returned row itself.
            convertView = View.inflate(context, R.layout.adapter_business_detail, null);
            holder = new DetailRowHolder();

            holder.policyNameView =  (TextView) convertView.findViewById(R.id.tv_policy_product_name);
            holder.premiumView =  (TextView) convertView.findViewById(R.id.tv_card_bill_premium);
            holder.coverageView =  (TextView) convertView.findViewById(R.id.tv_detail_money);
            holder.ratioView =  (TextView) convertView.findViewById(R.id.tv_fold_the_than);


            convertView.setTag(holder);
        }

        OrderDetailBean item = items.get(position);

        holder.policyNameView.setText(item.getInsuranceProducName());
        // Amounts are written with at least one integer digit and two decimals, then the yuan
        // sign: 75 shows as 75.00元 and 12.345 as 12.34元 or 12.35元, depending on rounding.
        holder.premiumView.setText(new DecimalFormat("#0.00").format(item.getCardBillPremium()) + "元");
        holder.coverageView.setText(new DecimalFormat("#0.00").format(item.getCardBillCoverage()) + "元");
        // The ratio is converted with Java's default number-to-text form, unrounded.
        holder.ratioView.setText(""+item.getRatio());


        return convertView;
    }

    private class DetailRowHolder {
        TextView policyNameView;
        TextView premiumView;

        TextView coverageView;
        TextView ratioView;
    }
}
