package com.evdarex.pro.bid.core.biddetail
