package app.zalletix.presenter.calssify;

import app.zalletix.entity.resulte.PlatformClassifyResult;
import app.zalletix.model.javabean.classifybean.ClassifyGoodsBean;

import java.util.List;

/** The answers of ClassifyPresenter; each screen overrides those it asks for. */
public interface ClassifyView {
    default void getCategoryList(List<PlatformClassifyResult> platformClassifyResult) {
    }

    default void getBanners(List<String> titles) {
    }

    default void getGoodsList(List<ClassifyGoodsBean> list) {
    }

    /** A call failed; its message is toasted as well. */
    default void onNetError() {
    }
}
