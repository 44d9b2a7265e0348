/*
 * Declares an empty type with no fields or methods, so instances carry no data.
 */
package www.a369qyhl.com.lx.lxinsurance.entity;

public class GetBusinessBean {
}
