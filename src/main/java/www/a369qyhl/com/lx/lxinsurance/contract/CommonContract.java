package www.a369qyhl.com.lx.lxinsurance.contract;

import www.a369qyhl.com.lx.lxinsurance.base.BaseView;

/**
 * Comment：业务共通Contract
 */

public interface CommonContract extends BaseView {
}
