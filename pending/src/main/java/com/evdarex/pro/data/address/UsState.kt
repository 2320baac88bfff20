package com.evdarex.pro.data.address
