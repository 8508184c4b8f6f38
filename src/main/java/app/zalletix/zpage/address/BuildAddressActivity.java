/*
 * Collects a delivery address, recipient name and phone, plus an optional ID name, number and card
 * photos, then hands them to BuildAddressPresenter to save. The city starts from the app's stored
 * city. The location row copies the app's city, address and coordinates, and the district comes
 * from a picker dialog. Card photos are chosen through a content picker, with the side as request
 * code, and kept as Uri strings. save checks name, phone and address in that order and stops at
 * the first failure. On success the saved address goes back to the caller.
 */
package app.zalletix.zpage.address;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.common.App;
import app.zalletix.common.base.RealBaseActivity;
import app.zalletix.model.javabean.address.AddressBean;
import app.zalletix.presenter.address.BuildAddressPresenter;
import app.zalletix.view.customeview.SwitchButton;
import app.quanqiuwa.bussinessutils.utils.MapFactory;
import app.quanqiuwa.bussinessutils.utils.PatternUtil;
import app.quanqiuwa.bussinessutils.utils.StringUtils;

import butterknife.BindView;

import java.util.Map;

/** The new-address form; the saved address is the result's ADDRESS. */
public class BuildAddressActivity extends RealBaseActivity implements BuildAddressPresenter.View {
    /**
     * Code for starting this screen for a result; it differs from the 0 and 1 used by the card
     * pickers.
     */
    public static final int REQUEST_CODE = 301;
    public static final String ADDRESS = "address";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_build_address_activity_name)
    EditText etName;
    @BindView(R.id.et_build_address_activity_phone)
    EditText etPhone;
    @BindView(R.id.tv_build_address_activity_city)
    TextView tvCity;
    @BindView(R.id.tv_build_address_activity_dis)
    TextView mDisTv;
    @BindView(R.id.et_build_address_activity_address)
    EditText etAddress;
    @BindView(R.id.rg_build_address_activity_tag)
    RadioGroup rgTag;
    @BindView(R.id.ck_build_address_activity_default)
    SwitchButton ckDefault;
    @BindView(R.id.ll_build_address_activity_c)
    LinearLayout mLinearLayout;
    @BindView(R.id.rb_build_address_activity_tag_home)
    RadioButton rb_home;
    @BindView(R.id.rb_build_address_activity_tag_company)
    RadioButton rb_company;
    @BindView(R.id.rb_build_address_activity_tag_school)
    RadioButton rb_school;
    @BindView(R.id.ed_build_address_activity_name)
    EditText ed_build_address_activity_name;
    @BindView(R.id.ed_build_address_activity_card)
    EditText ed_build_address_activity_card;
    @BindView(R.id.iv_build_address_activity_card_just)
    ImageView iv_build_address_activity_card_just;
    @BindView(R.id.iv_build_address_activity_card_reverse)
    ImageView iv_build_address_activity_card_reverse;
    @BindView(R.id.iv_build_address_activity_card_just_delete)
    ImageView iv_build_address_activity_card_just_delete;
    @BindView(R.id.iv_build_address_activity_card_reverse_delete)
    ImageView iv_build_address_activity_card_reverse_delete;

    /** The card's front (0) and back (1) photos: their content Uris. */
    private final String[] mCards = new String[2];
    /**
     * These stay 0 unless the location row is tapped, and save sends them as they are.
     */
    private double mLat, mLng;
    private BuildAddressPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate(savedInstanceState, R.layout.activity_build_address, R.layout.title_default);
    }

    @Override
    public void initView() {
        tvTitle.setText("新建收货地址");
        tvCity.setText(App.getContext().cityName);
        mPresenter = new BuildAddressPresenter(this);
        presenters.add(mPresenter);
    }

    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ibt_back:
                finishAnimation();
                break;
            case R.id.tv_build_address_activity_dis:
                String[] districts = getResources().getStringArray(R.array.address_districts);
                // The chosen district's name becomes mDisTv's text, which save later requires to
                // be non-empty.
                new AlertDialog.Builder(this).setItems(districts, (dialog, which) -> mDisTv.setText(districts[which])).show();
                break;
            case R.id.tv_build_address_activity_location:
                // Overwrites city and street with the app's stored location and keeps its
                // coordinates for save.
                App app = App.getContext();
                tvCity.setText(app.cityName);
                etAddress.setText(app.address);
                mLat = app.current_lat;
                mLng = app.current_lng;
                break;
            case R.id.iv_build_address_activity_card_just:
            case R.id.iv_build_address_activity_card_reverse:
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                // The tapped image picks the request code, 0 for the front and 1 for the back,
                // which onActivityResult reuses as the mCards index.
                startActivityForResult(pick, v == iv_build_address_activity_card_just ? 0 : 1);
                break;
            case R.id.iv_build_address_activity_card_just_delete:
                // Clearing a side stores null for it, empties its image and hides its delete icon.
                showCard(0, null);
                break;
            case R.id.iv_build_address_activity_card_reverse_delete:
                showCard(1, null);
                break;
            case R.id.bt_address_list_activity_add:
                save();
                break;
        }
    }

    /** The request code is the card side. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode < 2 keeps only card picks, and a cancelled pick leaves the card as it was.
        if (resultCode == RESULT_OK && requestCode < 2) {
            showCard(requestCode, data.getData());
        }
    }

    private void showCard(int side, Uri uri) {
        // A null Uri empties the slot and the image; the delete icon is visible only while a photo
        // is set.
        mCards[side] = uri == null ? null : uri.toString();
        (side == 0 ? iv_build_address_activity_card_just : iv_build_address_activity_card_reverse).setImageURI(uri);
        (side == 0 ? iv_build_address_activity_card_just_delete : iv_build_address_activity_card_reverse_delete)
                .setVisibility(uri == null ? View.GONE : View.VISIBLE);
    }

    private void save() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String detail = etAddress.getText().toString().trim();
        // The first failing check shows a toast and returns, so nothing is sent.
        if (StringUtils.isEmpty(name)) {
            showToast("请输入收货人姓名");
            return;
        }
        if (!PatternUtil.isMobileNO(phone)) {
            showToast("请输入正确的手机号码");
            return;
        }
        // The district must be picked and the street filled.
        if (StringUtils.isEmpty(mDisTv.getText()) || StringUtils.isEmpty(detail)) {
            showToast("请填写收货地址");
            return;
        }
        // With no tag checked, findViewById gets -1 and returns null, so the tag is sent as an
        // empty string.
        RadioButton tag = findViewById(rgTag.getCheckedRadioButtonId());
        Map<String, Object> params = MapFactory.ofObjectMap();
        params.put("name", name);
        params.put("phone", phone);
        params.put("cityName", tvCity.getText().toString());
        params.put("district", mDisTv.getText().toString());
        params.put("detail", detail);
        params.put("tag", tag == null ? "" : tag.getText().toString());
        params.put("isDefault", ckDefault.isChecked());
        params.put("lat", mLat);
        params.put("lng", mLng);
        // ID name and number are sent as typed, without trimming, and a card side with no photo is
        // sent as null.
        params.put("idName", ed_build_address_activity_name.getText().toString());
        params.put("idCard", ed_build_address_activity_card.getText().toString());
        params.put("cardJust", mCards[0]);
        params.put("cardReverse", mCards[1]);
        mPresenter.saveAddress(params);
    }

    @Override
    public void onSaveSuccess(AddressBean address) {
        setResult(RESULT_OK, new Intent().putExtra(ADDRESS, address));
        finishAnimation();
    }
}
