/*
 * Holds five Boolean LiveData flags, one per filter category. None has an initial value, so each
 * reads null until set. They are var, so replacing one leaves observers on the old instance.
 */
package com.velvania.nildesk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FilterViewmodel: ViewModel()  {
    var statusIsOk: MutableLiveData<Boolean> = MutableLiveData()
    var departmentIsOk: MutableLiveData<Boolean> = MutableLiveData()
    var platformIsOk: MutableLiveData<Boolean> = MutableLiveData()
    var domainIsOk: MutableLiveData<Boolean> = MutableLiveData()
    var staffIsOk: MutableLiveData<Boolean> = MutableLiveData()
}
