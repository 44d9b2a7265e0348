package www.a369qyhl.com.lx.lxinsurance.entity;

/**
 * Description : 登录的eventbus事件
 */
public class LogInEB {
}
