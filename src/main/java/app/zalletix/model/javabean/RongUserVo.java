package app.zalletix.model.javabean;

/** The member's user info on the IM service. */
public class RongUserVo {
}
