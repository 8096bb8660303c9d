/*
 * Loads the resident and the rubbish type for the bag code passed in the intent as soon as the
 * screen opens, and asks the server for the points each time the score field changes. Each camera
 * shot is shown and uploaded at once, and the returned id is added to imageIds; the submit sends
 * the score, the pass flag and those ids joined by commas. The token, house id and code are read
 * in create() before any request starts, because every call uses them. Replies that are missing or
 * not HTTP 200 are ignored, and a reply with result false goes to onFail.
 */
package com.example.jingw.jingweirecyle.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.CheckUserBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RubbishPointBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RubbishTypeBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SubmitCheckResultBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.UploadImageBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Evaluates one bag, found by its code: shows the resident and the rubbish type, takes a score,
 * pass or fail and optional photos, shows the points the score earns and submits the check.
 */
public class CheckEvaluateActivity extends BaseActivity {
    /**
     * Request code that lets onActivityResult tell the camera's answer from any other result.
     */
    private static final int REQUEST_PHOTO = 1;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.evaluate_user_name_tv)
    TextView evaluateUserNameTv;
    @BindView(R.id.evaluate_card_number_tv)
    TextView evaluateCardNumberTv;
    @BindView(R.id.evaluate_location_tv)
    TextView evaluateLocationTv;
    @BindView(R.id.evaluate_rubbish_type_tv)
    TextView evaluateRubbishTypeTv;
    @BindView(R.id.evaluate_score_et)
    EditText evaluateScoreEt;
    @BindView(R.id.evaluate_point_tv)
    TextView evaluatePointTv;
    @BindView(R.id.evaluate_pass_rg)
    RadioGroup evaluatePassRg;
    @BindView(R.id.evaluate_photo_iv)
    ImageView evaluatePhotoIv;

    private SpUtils spUtils;
    private String accessToken;
    /**
     * Read from the stored LOCATION_ID and sent with both the points request and the submit.
     */
    private String houseId;
    private String code;
    /**
     * Ids of the photos uploaded so far, in upload order. A failed upload adds nothing, and each
     * new shot adds to the list rather than replacing it, so every successfully uploaded photo
     * goes with the submit.
     */
    private List<String> imageIds = new ArrayList<>();

    /**
     * create() reads the code back under "CHECK_CODE".
     */
    public static Intent getIntent(String code) {
        Intent intent = IntentUtil.getIntent(CheckEvaluateActivity.class);
        intent.putExtra("CHECK_CODE", code);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_check_evaluate;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        // These values are read before the lookups below are started, because every request uses
        // them.
        spUtils = new SpUtils(this);
        accessToken = spUtils.getString("ACCESS_TOKEN");
        houseId = spUtils.getString("LOCATION_ID");
        code = getIntent().getStringExtra("CHECK_CODE");
        toolbarLoc.setText(spUtils.getString("LOCATION_ADRESS"));
        toolbarTitle.setText("巡检评分");
        evaluateScoreEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The label is reset on every edit, so clearing the field leaves no stale points;
                // empty text sends no request.
                evaluatePointTv.setText("本次积分：");
                if (!TextUtils.isEmpty(s.toString())) {
                    getPoint(s.toString());
                }
            }
        });
        // The two lookups fill separate views, so either may answer first.
        getUserInfo();
        getRubbishType();
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    private void getUserInfo() {
        NetWork.newInstance().getCheckUserInfo(accessToken, code, new Callback<CheckUserBean>() {
            @Override
            public void onResponse(Call<CheckUserBean> call, Response<CheckUserBean> response) {
                // A missing body or a status other than 200 is dropped without a message; only a
                // reply with result false reaches onFail.
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && response.body().getContent() != null) {
                        CheckUserBean.ContentBean user = response.body().getContent();
                        evaluateUserNameTv.setText(user.getName());
                        evaluateCardNumberTv.setText("卡号：" + user.getCardNo());
                        // Example: house name A and address 12 show as 地址：A 12.
                        evaluateLocationTv.setText("地址：" + user.getHouseName() + " " + user.getAddress());
                    } else {
                        onFail(response.body().getCode(), response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckUserBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    private void getRubbishType() {
        NetWork.newInstance().getRubbishType(accessToken, code, new Callback<RubbishTypeBean>() {
            @Override
            public void onResponse(Call<RubbishTypeBean> call, Response<RubbishTypeBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && response.body().getContent() != null) {
                        evaluateRubbishTypeTv.setText("垃圾类型：" + response.body().getContent().getName());
                    } else {
                        onFail(response.body().getCode(), response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<RubbishTypeBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * An answer for a score that is no longer in the field is dropped, so a late reply cannot
     * show the points of an older score.
     */
    private void getPoint(final String score) {
        NetWork.newInstance().getRubbishPoint(accessToken, code, houseId, score, new Callback<RubbishPointBean>() {
            @Override
            public void onResponse(Call<RubbishPointBean> call, Response<RubbishPointBean> response) {
                // Example: the user types 8 and then 80. If the answer for 8 comes back last, "8"
                // no longer equals the field text "80", so that answer is dropped.
                if (response.body() != null && response.code() == 200
                        && score.equals(evaluateScoreEt.getText().toString())) {
                    if (response.body().isResult()) {
                        evaluatePointTv.setText("本次积分：" + response.body().getContent());
                    } else {
                        onFail(response.body().getCode(), response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<RubbishPointBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Sends the picture with the token as a multipart body; the id the server returns is kept
     * for the submit.
     */
    private void uploadImage(Bitmap bitmap) {
        // The picture is re-encoded as JPEG at quality 90 in memory before sending.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestBody.create(MediaType.parse("text/plain"), accessToken));
        // The quotes inside the key end the part name early, so a header written as name="key"
        // reads name="file"; filename="check.jpg", and the server receives a file part.
        params.put("file\"; filename=\"check.jpg", RequestBody.create(MediaType.parse("image/jpeg"), out.toByteArray()));
        NetWork.newInstance().uploadCheckImage(params, new Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult()) {
                        // The id is kept only on success; after a failure imageIds is unchanged,
                        // so that photo is not sent with the submit.
                        imageIds.add(response.body().getContent());
                        ToastUtil.showShortToast("图片上传成功");
                    } else {
                        onFail(response.body().getCode(), response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                ToastUtil.showShortToast("图片上传失败！");
            }
        });
    }

    private void submit(int score, boolean isPass) {
        // With no uploads the joined list is the empty string; two ids a and b are sent as "a,b".
        NetWork.newInstance().submitCheckResult(accessToken, code, houseId, score, isPass,
                TextUtils.join(",", imageIds), new Callback<SubmitCheckResultBean>() {
                    @Override
                    public void onResponse(Call<SubmitCheckResultBean> call, Response<SubmitCheckResultBean> response) {
                        if (response.body() != null && response.code() == 200) {
                            if (response.body().isResult()) {
                                ToastUtil.showShortToast("提交成功，获得积分：" + response.body().getContent());
                                // The screen closes only after the server accepts the result; a
                                // refusal keeps it open for another try.
                                finish();
                            } else {
                                onFail(response.body().getCode(), response.body().getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SubmitCheckResultBean> call, Throwable t) {
                        ToastUtil.showShortToast("网络错误！");
                    }
                });
    }

    @OnClick({R.id.toolbar_back, R.id.evaluate_photo_btn, R.id.evaluate_submit_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.evaluate_photo_btn:
                // The capture intent carries no output file, so the camera replies with the
                // thumbnail that onActivityResult reads.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_PHOTO);
                break;
            case R.id.evaluate_submit_btn:
                // The text is trimmed, so " 7 " submits 7, and spaces alone count as empty.
                String score = evaluateScoreEt.getText().toString().trim();
                if (TextUtils.isEmpty(score)) {
                    ToastUtil.showShortToast("请填写评分!");
                } else if (evaluatePassRg.getCheckedRadioButtonId() == -1) {
                    ToastUtil.showShortToast("请选择是否合格!");
                } else {
                    try {
                        // Pass is true only for the evaluate_pass_rb button; any other checked
                        // button submits as a fail. A negative text such as -5 parses and is sent
                        // as it is.
                        submit(Integer.parseInt(score), evaluatePassRg.getCheckedRadioButtonId() == R.id.evaluate_pass_rb);
                    } catch (NumberFormatException e) {
                        // More digits than an int holds.
                        ToastUtil.showShortToast("请填写评分!");
                    }
                }
                break;
        }
    }

    /**
     * The camera answers with a small picture in the "data" extra; a cancelled shot changes
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            if (bitmap != null) {
                // The preview shows only the latest shot, while each upload adds another id to
                // imageIds.
                evaluatePhotoIv.setImageBitmap(bitmap);
                uploadImage(bitmap);
            }
        }
    }
}
