// Stand-in for Huawei HMF Tasks, which no registry serves: called with a task's result.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
