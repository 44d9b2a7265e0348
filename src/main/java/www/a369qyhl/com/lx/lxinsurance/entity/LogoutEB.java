package www.a369qyhl.com.lx.lxinsurance.entity;

// 注销登录
public class LogoutEB {
}
