package com.calrirex.indice2;

// Stand-in for Monkey's Map<String,c_Image> (see c_Map).
abstract class c_Map4 extends c_Map<c_Image>{
}
