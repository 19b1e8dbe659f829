// Stand-in for Huawei HMF Tasks, which no registry serves: called with the exception of a failed task.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
