/*
 * Supplies the keyword model's history as a fixed list of five menu labels, without any network or
 * storage access.
 */
package www.a369qyhl.com.lx.lxinsurance.company;

import android.support.annotation.NonNull;

import www.a369qyhl.com.lx.lxinsurance.base.BaseSource;
import www.a369qyhl.com.lx.lxinsurance.contract.keyword.KeywordContract;

public class CompanyMenuSource extends BaseSource implements KeywordContract.Model {

    @NonNull
    public static CompanyMenuSource create() {
        return new CompanyMenuSource();
    }

    @Override
    public String[] readHistory() {
        // A new array is built on each call, so a caller may change it without affecting later
        // calls.
        return new String[]{"公司简介", "机构设置", "公司历史", "招贤纳士", "联系我们"};
    }

}
