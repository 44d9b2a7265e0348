/*
 * Robolectric tests of the salary screen for user 1. The screen loads the latest period's items
 * into a table, and its spinner switches to another period. Tapping an item's value opens a dialog
 * whose table is filled from the server, and a bill row in that dialog opens
 * CompensationOrderDetailActivity. A failed load shows an error view that reloads when tapped.
 * Every load is asynchronous, so each check first waits on a row count or a text with
 * TestSupport.waitFor.
 */
package www.a369qyhl.com.lx.lxinsurance.ui.activity.person;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import www.a369qyhl.com.lx.lxinsurance.R;
import www.a369qyhl.com.lx.lxinsurance.TestSupport;

import static org.junit.Assert.assertEquals;
import static www.a369qyhl.com.lx.lxinsurance.TestSupport.tap;
import static org.robolectric.Shadows.shadowOf;

/** My salary (user 1 of stubs/server/data.json), its detail dialogs and the order detail they open. */
@RunWith(RobolectricTestRunner.class)
public class MyCompensationActivityTest {

    private MyCompensationActivity salary;

    @Before
    public void setUp() {
        TestSupport.startServer();
        TestSupport.login(1);
    }

    private void open() {
        // open only waits until at least one row exists. Tests that need an exact count check it
        // afterwards.
        salary = Robolectric.setupActivity(MyCompensationActivity.class);
        TestSupport.waitFor("the salary items", () -> salary.tlContent.getChildCount() > 0);
    }

    private static String cell(ViewGroup table, int row, int column) {
        return ((TextView) ((ViewGroup) table.getChildAt(row)).getChildAt(column)).getText().toString();
    }

    /**
     * Taps the value cell (column 1) of every row whose name cell equals item, then waits until
     * the latest dialog's table has exactly rows children. If no row matches, nothing is tapped,
     * so a wrong name ends in a failed wait or in no dialog at all.
     */
    private TableLayout openDialog(String item, int rows) {
        for (int i = 0; i < salary.tlContent.getChildCount(); i++) {
            if (cell(salary.tlContent, i, 0).equals(item)) {
                tap(((ViewGroup) salary.tlContent.getChildAt(i)).getChildAt(1));
            }
        }
        TableLayout table = ShadowDialog.getLatestDialog().findViewById(R.id.tl_table);
        TestSupport.waitFor(item + " rows", () -> table.getChildCount() == rows);
        return table;
    }

    @Test
    public void showsTheLatestPeriodAndAnotherOneChosenInTheSpinner() {
        open();
        assertEquals("2018年02月", salary.niceSpinner.getText().toString());
        // 内部核算 is not for output
        assertEquals(5, salary.tlContent.getChildCount());
        // Row 1, column 1 is the amount of the second item in the latest period.
        assertEquals("550.00", cell(salary.tlContent, 1, 1));

        tap(salary.niceSpinner);
        // Item 0 of the period list is January. Choosing it rebuilds the table with 2 rows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        TestSupport.waitFor("the January items", () -> salary.tlContent.getChildCount() == 2);
        assertEquals("直辖经理提奖", cell(salary.tlContent, 1, 0));
    }

    @Test
    public void detailDialogsListTheirRowsAndABillOpensItsDetail() {
        open();
        TableLayout adjustments = openDialog("税后加款", 2);
        assertEquals("交通补贴", cell(adjustments, 0, 1));
        assertEquals("80.00", cell(adjustments, 0, 2));

        // The second dialog becomes the latest dialog, so its table is looked up afresh rather
        // than reused from the first.
        TableLayout bills = openDialog("合伙人费用", 2);
        assertEquals("BD20180001", cell(bills, 0, 0));

        // Tapping the bill number cell starts the detail. Its intent is then built into a screen
        // so the fields loaded for that bill can be checked.
        tap(((ViewGroup) bills.getChildAt(0)).getChildAt(0));
        Intent next = shadowOf(salary).getNextStartedActivity();
        assertEquals(CompensationOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        CompensationOrderDetailActivity bill = Robolectric.buildActivity(CompensationOrderDetailActivity.class, next).setup().get();
        TestSupport.waitFor("the bill", () -> "BD20180001".equals(bill.tvPolicyBillNo.getText().toString()));
        assertEquals("陈晓(13700000001)", bill.tvApplicantName.getText().toString());
        // 562.50 is exactly half of 1125.00, so a salesman label that repeated the total would
        // fail the next check.
        assertEquals("1125.00元", bill.tvTotalBartender.getText().toString());
        // the salesman's own share, not the total again
        assertEquals("562.50元", bill.tvSalesmanBartender.getText().toString());
        assertEquals(1, bill.productDetailItem.getAdapter().getCount());
    }

    @Test
    public void failedLoadShowsTheErrorViewWhichReloads() {
        // With the server property pointing at this local port, the first load fails.
        System.setProperty("lx.server", "http://127.0.0.1:1");
        salary = Robolectric.setupActivity(MyCompensationActivity.class);
        TestSupport.waitFor("the error view", () -> salary.vNetworkError.getVisibility() == View.VISIBLE);
        assertEquals("网络错误.请稍后重试...", ShadowToast.getTextOfLatestToast());

        // The property points at a freshly started server before the tap. The reload through
        // vNetworkError then succeeds and shows the same five items and period as a normal open.
        System.setProperty("lx.server", StandInServer.start());
        tap(salary.vNetworkError);
        TestSupport.waitFor("the salary items", () -> salary.tlContent.getChildCount() == 5);
        assertEquals(View.VISIBLE, salary.homeContainer.getVisibility());
        assertEquals("2018年02月", salary.niceSpinner.getText().toString());
    }
}
