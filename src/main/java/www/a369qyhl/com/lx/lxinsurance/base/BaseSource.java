package www.a369qyhl.com.lx.lxinsurance.base;

/**
 * Base of the remote data sources (the contracts' Models).
 */
public abstract class BaseSource {
}
