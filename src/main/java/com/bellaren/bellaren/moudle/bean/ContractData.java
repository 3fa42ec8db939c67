/*
 * Keeps a private list of ContractsBean entries named list.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class ContractData {
    private List<ContractsBean> list;
}
