/*
 * Holds a single constant flag for showing logs, set to false.
 */
package www.a369qyhl.com.lx.lxinsurance.config;

/**
 * Comment：logger日志配置类
 */

public class LoggerConfig {
    public static final boolean IS_SHOW_LOG = false;
}
