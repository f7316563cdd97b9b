package com.nordanex.thor.screens.bottomsheet
