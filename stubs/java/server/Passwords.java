/* Part of the backend server stand-in: forgotten password, change of login password, change of phone. */
package server;

import java.util.Map;

class Passwords {

    static void register(Map<String, Server.Route> routes) {
        routes.put("password/checkCode", r -> {
            Accounts.checkCode(r.str("phone"), 3, r.str("code"));
            return allow(Accounts.registered(r.str("phone")), "reset");
        });
        routes.put("password/checkOld", r -> {
            Data.Member member = Accounts.registered(r.str("phone"));
            refuse(!r.str("password").equals(member.password), "1010", "原密码错误");
            return allow(member, "reset");
        });
        routes.put("password/reset", r -> {
            Data.Member member = Accounts.registered(r.str("phone"));
            refuse(!r.str("password").equals(r.str("passwordAgain")), "1011", "两次输入的密码不一致");
            refuse(!"reset".equals(member.verified), "1012", "请先完成验证");
            member.verified = null;
            member.password = r.str("password");
            return "密码修改成功";
        });
        routes.put("phone/checkCode", r -> {
            Accounts.checkCode(r.str("phone"), 4, r.str("code"));
            return allow(Accounts.registered(r.str("phone")), "alter");
        });
        routes.put("phone/alter", r -> {
            Data.Member member = r.member();
            refuse(!"alter".equals(member.verified), "1012", "请先完成验证");
            refuse(Server.data.memberByPhone(r.str("phone")) != null, "1005", "该手机号已注册");
            Accounts.checkCode(r.str("phone"), 5, r.str("code"));
            member.verified = null;
            member.phone = r.str("phone");
            return Accounts.map("customerId", member.customerId, "phone", member.phone, "visitor", false);
        });
    }

    private static String allow(Data.Member member, String change) {
        member.verified = change;
        return "验证成功";
    }

    private static void refuse(boolean refused, String code, String msg) {
        if (refused) {
            throw new ApiError(code, msg);
        }
    }
}
