/*
 * Supplies a MineBaseContract.Model through create(), each call giving a new object; it declares
 * no members beyond that factory.
 */
package www.a369qyhl.com.lx.lxinsurance.user;

import android.support.annotation.NonNull;

import www.a369qyhl.com.lx.lxinsurance.base.BaseSource;
import www.a369qyhl.com.lx.lxinsurance.contract.mine.MineBaseContract;

public class UserCenterSource extends BaseSource implements MineBaseContract.Model {

    @NonNull
    public static UserCenterSource create() {
        return new UserCenterSource();
    }


}
