/*
 * Contract between the main screen and its presenter. Each of the presenter's four requests has a
 * matching success callback on the view.
 */
package app.zalletix.zpage.main.contact;

import app.zalletix.model.javabean.ConfigVo;
import app.zalletix.model.javabean.LiveConfigBean;
import app.zalletix.model.javabean.RongUserVo;

public interface MainContact {

    interface View {
        void onRongTokenSuccess(String token);

        void onLiveConfigSuccess(LiveConfigBean liveConfig);

        void onRongUserInfoSuccess(RongUserVo rongUser);

        void onConfigSuccess(ConfigVo config);
    }

    interface Presenter {
        void getRongToken();

        void getLiveConfig();

        /**
         * Looks up one Rong user by the given custermorId; the result comes back through
         * onRongUserInfoSuccess.
         */
        void getRongUserInfo(String custermorId);

        void getGeneralConfig();
    }
}
