/*
 * Holds a mutable list of ModelBussinessData that starts empty when none is given.
 */
package com.queue.customer.models

import java.util.ArrayList

data class CategoryList(var list:ArrayList<ModelBussinessData> = ArrayList<ModelBussinessData>())
