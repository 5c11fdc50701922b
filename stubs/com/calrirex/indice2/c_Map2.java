package com.calrirex.indice2;

// Stand-in for Monkey's Map<String,String> (see c_Map).
abstract class c_Map2 extends c_Map<String>{
}
