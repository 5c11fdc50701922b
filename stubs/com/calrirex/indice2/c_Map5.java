package com.calrirex.indice2;

// Stand-in for Monkey's Map<String,c_Picture> (see c_Map).
abstract class c_Map5 extends c_Map<c_Picture>{
}
