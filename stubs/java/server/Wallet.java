/*
 * Part of the backend server stand-in: balance recharge, third-party trades (paid once the payment
 * stand-in says so), membership cards bought by points or by a trade, card codes, points.
 */
package server;

import java.time.LocalDate;
import java.util.Map;
import java.util.UUID;

import pay.ThirdPay;

class Wallet {

    static void register(Map<String, Server.Route> routes) {
        routes.put("recharge/amounts", r -> Server.data.rechargeChannels.stream()
                .filter(channel -> channel.channelNo.equals(r.str("channelNo"))).findFirst()
                .orElseThrow(() -> new ApiError("3001", "该渠道暂不支持充值")));
        routes.put("recharge/create", r -> {
            if (!r.str("amount").matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(r.str("amount")) <= 0) {
                throw new ApiError("3002", "充值金额不正确");
            }
            return trade(r, Double.parseDouble(r.str("amount")), null, null);
        });
        routes.put("trade/query", r -> {
            Data.Member member = r.member();
            Data.Trade trade = Server.data.trades.get(r.str("tradeNo"));
            if (trade == null || !trade.customerId.equals(member.customerId)) {
                throw new ApiError("3003", "交易不存在");
            }
            if (!trade.paid && ThirdPay.isPaid(trade.tradeNo)) {
                trade.paid = true;
                if (trade.cardId == null) {
                    member.balance += trade.amount;
                } else {
                    openCard(member, card(trade.cardId), trade.kind);
                }
            }
            return trade.paid;
        });
        routes.put("riseCard/list", r -> Server.data.riseCards);
        routes.put("member/wallet", r -> wallet(r.member()));
        routes.put("riseCard/buyByPoints", r -> {
            Data.Member member = r.member();
            int points = card(r.str("cardId")).kind(r.str("kind")).points;
            if (member.points < points) {
                throw new ApiError("3005", "积分不足，还差" + (points - member.points) + "积分");
            }
            member.points -= points;
            openCard(member, card(r.str("cardId")), r.str("kind"));
            return wallet(member);
        });
        routes.put("riseCard/createTrade", r ->
                trade(r, Double.parseDouble(card(r.str("cardId")).kind(r.str("kind")).price), r.str("cardId"), r.str("kind")));
        routes.put("riseCard/activate", r -> {
            Data.Member member = r.member();
            for (Data.CardCode code : Server.data.cardCodes) {
                if (code.code.equalsIgnoreCase(r.str("code").trim())) {
                    if (code.used) {
                        throw new ApiError("3007", "该激活码已被使用");
                    }
                    code.used = true;
                    openCard(member, card(code.cardId), code.kind);
                    return wallet(member);
                }
            }
            throw new ApiError("3006", "激活码不存在");
        });
    }

    private static String trade(Request r, double amount, String cardId, String kind) {
        Data.Trade trade = new Data.Trade();
        trade.tradeNo = UUID.randomUUID().toString().replace("-", "");
        trade.customerId = r.member().customerId;
        trade.amount = amount;
        trade.cardId = cardId;
        trade.kind = kind;
        Server.data.trades.put(trade.tradeNo, trade);
        return trade.tradeNo;
    }

    private static Data.RiseCard card(String cardId) {
        return Server.data.riseCards.stream().filter(card -> card.cardId.equals(cardId)).findFirst()
                .orElseThrow(() -> new ApiError("3004", "会员卡不存在"));
    }

    private static void openCard(Data.Member member, Data.RiseCard card, String kind) {
        Data.CardKind cardKind = card.kind(kind);
        member.cardName = card.name + cardKind.name;
        member.cardExpire = LocalDate.now().plusDays(cardKind.days).toString();
    }

    private static Map<String, Object> wallet(Data.Member member) {
        return Accounts.map("points", member.points, "balance", member.balance,
                "cardName", member.cardName, "cardExpire", member.cardExpire);
    }
}
