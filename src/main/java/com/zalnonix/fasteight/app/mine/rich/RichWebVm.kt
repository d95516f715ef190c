/*
 * Adds no members to AppViewModel, so the requests RichWebAct calls on it are inherited.
 */
package com.zalnonix.fasteight.app.mine.rich

import com.zalnonix.fasteight.app.AppViewModel

class RichWebVm : AppViewModel()
