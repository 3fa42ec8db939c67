/*
 * Holds a bindBankFlag and a list of BankListBean entries, each with id, accountBank, bankImg and
 * cardNo strings. The list is null when never set.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class WalletBankListBean {
    private boolean bindBankFlag;
    private List<BankListBean> bankList;

    public boolean isBindBankFlag() {
        return bindBankFlag;
    }

    public List<BankListBean> getBankList() {
        return bankList;
    }

    public static class BankListBean {
        /**
         * A String rather than a number, and the only entry field with a setter.
         */
        private String id;
        private String accountBank;
        private String bankImg;
        private String cardNo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAccountBank() {
            return accountBank;
        }

        public String getBankImg() {
            return bankImg;
        }

        public String getCardNo() {
            return cardNo;
        }
    }
}
