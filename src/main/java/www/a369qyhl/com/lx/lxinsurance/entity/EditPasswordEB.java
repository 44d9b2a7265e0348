package www.a369qyhl.com.lx.lxinsurance.entity;

/**
 * Description : 修改密码的eventbus事件
 */
public class EditPasswordEB {
}
