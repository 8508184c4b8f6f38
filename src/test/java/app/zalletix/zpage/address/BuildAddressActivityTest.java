/*
 * Drives the new-address form, both reached from the order screen and on its own. The first test
 * follows an address from the order screen's request, through the form's location, district, photo
 * and save steps, and back as a result the order screen then shows. The second test checks the
 * order of the save checks.
 */
package app.zalletix.zpage.address;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.zalletix.AppTest;
import app.zalletix.R;
import app.zalletix.common.App;
import app.zalletix.model.javabean.address.AddressBean;
import app.zalletix.presenter.confirmorder.BuyShopNowModule;
import app.zalletix.zpage.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static app.zalletix.zpage.confirmorder.ConfirmOrderActivityTest.open;
import static app.zalletix.zpage.confirmorder.ConfirmOrderActivityTest.pick;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class BuildAddressActivityTest extends AppTest {

    @Test
    public void newAddressGoesBackToTheOrderScreen() throws Exception {
        loginAs("13900000000", "123456");
        Activity order = open(new BuyShopNowModule("101", 1, "1"));
        // Committing before any address exists must give the add-address toast, which proves the
        // address check runs before the agreement check.
        click(order, R.id.tv_confirm_order_activity_commit);
        awaitToast("请先添加收货地址");
        click(order, R.id.btn_rl_address_build);
        // peek leaves the intent queued, so the same request can be answered at the end with
        // receiveResult.
        Intent request = shadowOf(order).peekNextStartedActivityForResult().intent;
        BuildAddressActivity form = Robolectric.buildActivity(BuildAddressActivity.class, request).setup().get();
        form.etName.setText("小红");
        form.etPhone.setText("13900000000");
        form.rb_company.setChecked(true);
        // City and street are set on the App, and a last known network location is set with a
        // latitude of 30.27, before the location tap. The saved bean's lat is then checked against
        // that latitude.
        App.getContext().cityName = "杭州";
        App.getContext().address = "文一路9号";
        shadowOf(App.getContext()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(30.27);
        shadowOf((LocationManager) App.getContext().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        Robolectric.setupActivity(LoginActivity.class);
        click(form, R.id.tv_build_address_activity_location);
        idleMainLooper();
        click(form, R.id.tv_build_address_activity_dis);
        // Picks the third entry of the district list dialog.
        pick(2);
        idleMainLooper();
        click(form, R.id.iv_build_address_activity_card_just);
        Intent photo = new Intent().setData(Uri.parse("file:///card.jpg"));
        // Answering the photo request with a file URI must show the delete icon, and tapping it
        // must hide the icon again.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, photo);
        assertEquals(View.VISIBLE, form.iv_build_address_activity_card_just_delete.getVisibility());
        idleMainLooper();
        click(form, R.id.iv_build_address_activity_card_just_delete);
        assertEquals(View.GONE, form.iv_build_address_activity_card_just_delete.getVisibility());
        idleMainLooper();
        click(form, R.id.bt_address_list_activity_add);
        await(form::isFinishing);
        Intent result = shadowOf(form).getResultIntent();
        AddressBean saved = (AddressBean) result.getSerializableExtra(BuildAddressActivity.ADDRESS);
        // The company radio checked above decides the saved tag.
        assertEquals("公司", saved.tag);
        assertEquals(30.27, saved.lat, 0);
        shadowOf(order).receiveResult(request, Activity.RESULT_OK, result);
        // Passing the form's result back must rewrite the address line so it ends with city,
        // district and street. The next commit then stops at the agreement toast, one step past
        // the address check.
        await(() -> text(order, R.id.tv_confirm_order_activity_address).endsWith("杭州西湖区文一路9号"));
        click(order, R.id.tv_confirm_order_activity_commit);
        awaitToast("请先阅读并同意《购物协议》");
    }

    /**
     * Each fix moves the save to the next check, so the checks run in this order: name, then an
     * 11-digit phone (the 7-digit one is refused), then the address.
     */
    @Test
    public void saveRefusesAnEmptyNameABadPhoneOrAnEmptyAddress() {
        BuildAddressActivity form = Robolectric.setupActivity(BuildAddressActivity.class);
        click(form, R.id.bt_address_list_activity_add);
        awaitToast("请输入收货人姓名");
        form.etName.setText("小红");
        form.etPhone.setText("1390000");
        click(form, R.id.bt_address_list_activity_add);
        awaitToast("请输入正确的手机号码");
        form.etPhone.setText("13900000000");
        click(form, R.id.bt_address_list_activity_add);
        awaitToast("请填写收货地址");
    }
}
